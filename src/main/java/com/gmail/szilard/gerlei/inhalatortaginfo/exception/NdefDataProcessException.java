package com.gmail.szilard.gerlei.inhalatortaginfo.exception;

/**
 * Exception has been raised during NDEF data processing.
 */
public class NdefDataProcessException extends Exception {

    /**
     * Checked exception, so every thrower must catch or declare it.
     */
    public NdefDataProcessException() {
        super();
    }

    public NdefDataProcessException(String message) {
        super(message);
    }
}
