package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

/**
 * The tag header values checked against the property list: the firmware version and the magic
 * number. Both are kept as int, so the version compares equal to the Integer values of the
 * fwVersion property.
 */
public class SemanticsValidationData {

    private final int fwVersion;

    private final int magicNumber;

    public SemanticsValidationData(int fwVersion, int magicNumber) {
        this.fwVersion = fwVersion;
        this.magicNumber = magicNumber;
    }

    public int getFwVersion() {
        return fwVersion;
    }

    public int getMagicNumber() {
        return magicNumber;
    }
}
