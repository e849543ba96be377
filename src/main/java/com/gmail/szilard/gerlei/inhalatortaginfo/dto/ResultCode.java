/*
 * Lists the outcomes of a tag read. OK means success, ERR_ constants are failures and
 * WARN_DEVICE_RESTARTED is a warning. Each constant carries a message for the user.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

public enum ResultCode {
    OK("OK"),
    ERR_NDEF_RECORD_PAYLOAD_BYTE_LENGTH("Inadequate byte length in the NDEF record."),
    ERR_NUM_OF_NDEF_RECORDS("Inadequate NDEF record number in the NDEF message."),
    ERR_CRC_CHECK("Unsuccessful CRC check."),
    ERR_INVALID_FIRMWARE("Invalid firmware on NFC Tag."),
    ERR_INVALID_MAGIC_NUMBER("Invalid magic number."),
    ERR_MEASUREMENT_PARSE("Error occurred during parse measurement data."),
    UNKNOWN_ERROR("Unknown error has happened. Please try again."),
    WARN_DEVICE_RESTARTED("Device has been restarted."),
    ;

    private String errorMessage;

    ResultCode(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Enum constants are shared across the process, so a change here affects every user of that
     * constant.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Used when logging failures. For example, ERR_CRC_CHECK gives "ResultCode: ERR_CRC_CHECK;
     * errorMessage: Unsuccessful CRC check."
     */
    @Override
    public String toString() {
        return "ResultCode: " + name() + "; errorMessage: " + getErrorMessage();
    }
}
