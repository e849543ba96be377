/*
 * Height units, each constant storing a string identical to its own name, which getValue()
 * returns.
 */
package com.dortevo.aria.enums;

public enum HEIGHT_DIMENSION {

    FT_IN("FT_IN"),
    IN("IN"),
    CM("CM");

    private String value;

    HEIGHT_DIMENSION(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
