package com.gmail.szilard.gerlei.inhalatortaginfo.exception;

/**
 * Exception has been raised during transform specific values to Date type.
 */
public class MeasurementDataParseException extends NdefDataProcessException {
    /**
     * Thrown when a measurement tick count is greater than the readout time.
     */
    public MeasurementDataParseException() {
        super();
    }

    public MeasurementDataParseException(String message) {
        super(message);
    }
}
