/*
 * Holds one timestamped event, which is either a cap removal or a button press. The type is stored
 * as a boolean and converted to and from the characters 'C' and 'B'.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

import java.util.Date;

public class MeasurementEvent {
    private static final char EVENT_CAP_REMOVAL = 'C';
    private static final char EVENT_BUTTON = 'B';

    private Date time;
    private boolean capRemoval;

    public MeasurementEvent(Date time, boolean capRemoval) {
        this.time = time;
        this.capRemoval = capRemoval;
    }

    public MeasurementEvent(Date time, char eventType) {
        this.time = time;
        // Any character other than 'C' becomes a button event, so getEventType later returns 'B'
        // for it.
        this.capRemoval = EVENT_CAP_REMOVAL == eventType;
    }

    public Date getTime() {
        return time;
    }

    public char getEventType() {
        return capRemoval ? EVENT_CAP_REMOVAL : EVENT_BUTTON;
    }
}
