/*
 * Converts a tag tick counter into a wall-clock Date: 4 ticks per second, counted back from the
 * readout tick value to the phone time captured at construction, so every measurement of one
 * readout shares one reference instant.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import com.gmail.szilard.gerlei.inhalatortaginfo.exception.MeasurementDataParseException;

import java.util.Date;

class MeasurementParserService {
    private static final int DENOMINATOR = 4;//4 ticks in a second
    private final long readoutTime;
    private long currentTimeInMillis;

    MeasurementParserService(long readoutTime) {
        this.readoutTime = readoutTime;
        this.currentTimeInMillis = System.currentTimeMillis();
    }

    Date parseMeasurement(Long measurement) throws MeasurementDataParseException {
        if (readoutTime < measurement) {
            throw new MeasurementDataParseException("Readout time is lower than the measurement data.");
        }
        // Integer division truncates partial seconds. For example, readout 1000 and measurement
        // 993 give 7 / 4 = 1 second, i.e. now minus 1000 ms.
        return new Date(currentTimeInMillis - (((readoutTime - measurement) / DENOMINATOR) * 1000L));
    }
}
