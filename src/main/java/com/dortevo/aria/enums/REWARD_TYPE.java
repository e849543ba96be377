/*
 * Reward kinds: ACTION and ENDURENCE store their own names as values, which getValue() returns,
 * while UNKNOWN's value differs from its name.
 */
package com.dortevo.aria.enums;

public enum REWARD_TYPE {

    UNKNOWN(""),
    ACTION("ACTION"),
    ENDURENCE("ENDURENCE");

    private String value;

    REWARD_TYPE(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
