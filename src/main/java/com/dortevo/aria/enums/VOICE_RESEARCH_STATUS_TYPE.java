/*
 * Voice research consent states, each keeping its own name in status, which getValue() returns,
 * e.g. REVOKED yields "REVOKED".
 */
package com.dortevo.aria.enums;

public enum VOICE_RESEARCH_STATUS_TYPE {

    ACCEPTED("ACCEPTED"),
    DECLINED("DECLINED"),
    REVOKED("REVOKED");

    private String status;

    VOICE_RESEARCH_STATUS_TYPE(String status) {
        this.status = status;
    }

    public String getValue() {
        return status;
    }
}
