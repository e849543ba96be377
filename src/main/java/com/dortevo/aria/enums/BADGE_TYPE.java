/*
 * Badge kinds, each paired with a string value; every constant except UNKNOWN uses its own name as
 * that value.
 */
package com.dortevo.aria.enums;

public enum BADGE_TYPE {

    UNKNOWN(""),
    ICEBREAKER("ICEBREAKER"),
    EXPLORER("EXPLORER"),
    CHALLENGER("CHALLENGER"),
    LONGEST_STREAK("LONGEST_STREAK"),
    WORLD_ASTHMA_DAY("WORLD_ASTHMA_DAY"),
    ADVENTURER("ADVENTURER"),
    TRAVELLER("TRAVELLER"),
    DREAMER("DREAMER"),
    BLOW_100("BLOW_100"),
    BLOW_250("BLOW_250"),
    BLOW_500("BLOW_500");

    private String value;

    BADGE_TYPE(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string, e.g. BLOW_100 gives "BLOW_100".
     */
    public String getValue() {
        return value;
    }
}
