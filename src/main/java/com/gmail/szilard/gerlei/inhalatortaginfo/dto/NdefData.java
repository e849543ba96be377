/*
 * Carries the outcome of one tag read: parsed device fields, two measurement event lists, a log
 * file and a list of ResultCodes. On failure, the async task builds it with the ResultCode
 * constructor, so only resultCodes is filled. The lists start empty, so their getters return null
 * only if a setter stored null.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class NdefData {

    private String idInHex;

    private int firmwareVersion;

    private List<MeasurementEvent> newMeasurementEvents = new LinkedList<>();

    private List<MeasurementEvent> measurementEvents = new LinkedList<>();

    private File logFile;

    private String resetSourceInHex;

    private String statusInHex;

    private int numOfMeasurements;

    /**
     * -1 is the default for a battery value that was never set.
     */
    private int rawBatteryValue = -1;

    private int batteryValue = -1;

    private List<ResultCode> resultCodes = new ArrayList<>();

    /**
     * The no-argument constructor leaves resultCodes empty. On failure, the async task passes an
     * object built this way to the error log.
     */
    public NdefData() {
    }

    /**
     * A call with an explicit null array is ignored. A call such as new NdefData(ERR_CRC_CHECK)
     * adds that single code.
     */
    public NdefData(ResultCode... resultCodes) {
        if (resultCodes != null) {
            this.resultCodes.addAll(Arrays.asList(resultCodes));
        }
    }

    public String getIdInHex() {
        return idInHex;
    }

    public void setIdInHex(String idInHex) {
        this.idInHex = idInHex;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public List<MeasurementEvent> getNewMeasurementEvents() {
        return newMeasurementEvents;
    }

    public void setNewMeasurementEvents(List<MeasurementEvent> newMeasurementEvents) {
        this.newMeasurementEvents = newMeasurementEvents;
    }

    public List<MeasurementEvent> getMeasurementEvents() {
        return measurementEvents;
    }

    public void setMeasurementEvents(List<MeasurementEvent> measurementEvents) {
        this.measurementEvents = measurementEvents;
    }

    public File getLogFile() {
        return logFile;
    }

    public void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    public String getResetSourceInHex() {
        return resetSourceInHex;
    }

    public void setResetSourceInHex(String resetSourceInHex) {
        this.resetSourceInHex = resetSourceInHex;
    }

    public String getStatusInHex() {
        return statusInHex;
    }

    public void setStatusInHex(String statusInHex) {
        this.statusInHex = statusInHex;
    }

    public int getNumOfMeasurements() {
        return numOfMeasurements;
    }

    public void setNumOfMeasurements(int numOfMeasurements) {
        this.numOfMeasurements = numOfMeasurements;
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    public void setBatteryValue(int batteryValue) {
        this.batteryValue = batteryValue;
    }

    public int getRawBatteryValue() {
        return rawBatteryValue;
    }

    public void setRawBatteryValue(int rawBatteryValue) {
        this.rawBatteryValue = rawBatteryValue;
    }

    /**
     * Returns the live list, so changes a caller makes are stored in this object.
     */
    public List<ResultCode> getResultCodes() {
        return resultCodes;
    }
}
