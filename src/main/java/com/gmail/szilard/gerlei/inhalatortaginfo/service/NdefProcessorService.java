/*
 * Turns one raw tag payload into an NdefData and keeps the per-tag log in step. Header fields are
 * decoded first, because the tag id they yield names the log file. The stored events are then read
 * back from that file. If the tag reports fewer measurements than are stored, the log is reset.
 * Otherwise only the measurements beyond the stored count are taken from the tag's ring buffer,
 * converted to dates relative to the readout time and appended to the log. Result codes accumulate
 * in the NdefData, and the full event list and log file are attached before it is returned.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import android.content.Context;
import android.util.Log;

import com.gmail.szilard.gerlei.inhalatortaginfo.dto.MeasurementEvent;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.SemanticsValidationData;
import com.gmail.szilard.gerlei.inhalatortaginfo.exception.MeasurementDataParseException;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.ByteConversionUtil;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.PropertiesUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.ERR_MEASUREMENT_PARSE;
import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.OK;
import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.WARN_DEVICE_RESTARTED;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.FW_VER_BYTE_IDX;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.HEADER_BYTE_LENGTH;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.ID_IDX_ARR;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.MAGIC_NUMBER_BYTE_IDX;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.MAX_NUM_OF_MEASUREMENTS;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.NUM_OF_MEASUREMENTS_VER_BYTE_IDX_FIRST;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.NUM_OF_MEASUREMENTS_VER_BYTE_IDX_SECOND;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.RAW_BATTERY_VALUE_BYTE_IDX;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.READOUT_TIME_IDX_ARR;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.RESET_SOURCE_VER_BYTE_IDX;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.STATUS_BYTE_IDX;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.toChunkByteArray;

public class NdefProcessorService {
    private static final int BYTE_OFFSET = 4;
    /**
     * 2^31 as a long; computing Integer.MAX_VALUE + 1 in long avoids int overflow. Unsigned values
     * at or above it carry the top-bit flag.
     */
    private static final long MSB_MAX_VALUE = (long) Integer.MAX_VALUE + 1;

    private Context context;

    public NdefProcessorService(Context context) {
        this.context = context;
    }

    public NdefData processNdefPayload(byte[] byteArray) {
        NdefData ndefData = new NdefData();

        collectHeaderData(ndefData, byteArray);

        // collectHeaderData must run first: getIdInHex names the log file, so each tag id gets its
        // own history.
        LogHandlerService logHandlerService = new LogHandlerService(context, ndefData.getIdInHex());

        List<MeasurementEvent> measurementEvents = logHandlerService.readMeasurementsFromFile();

        // A tag counter below the stored count means the tag's counter has restarted, so the
        // stored history no longer matches.
        if (ndefData.getNumOfMeasurements() < measurementEvents.size()) {
            ndefData.getResultCodes().add(WARN_DEVICE_RESTARTED);
            // The file is deleted before logWarning so that the fresh log starts with the warning
            // header.
            logHandlerService.removeFile();
            logHandlerService.logWarning(ndefData, "FW hardware has been restarted. Cause: Sum of read measurements is lower than stored measurements.");
            // With the list cleared, every measurement the tag reports counts as new below.
            measurementEvents.clear();
        }

        int numOfNewMeasurements = ndefData.getNumOfMeasurements() - measurementEvents.size();
        if (numOfNewMeasurements > 0) {
            // The stored count serves as the index of the first unread measurement in the tag's
            // sequence.
            byte[][] measurementsInBytes = collectMeasurements(byteArray, ndefData, measurementEvents.size());

            long[] measurementsInLong = new long[measurementsInBytes.length];
            for (int i = 0; i < measurementsInBytes.length; i++) {
                // Each 4-byte entry is read as an unsigned 32-bit value held in a long, so the top
                // flag bit survives as a value of 2^31 or more.
                measurementsInLong[i] = ByteConversionUtil.byteArrayToUnsignedInt(measurementsInBytes[i]);
            }
            // Bytes 838 to 841 hold the tag's tick counter at readout, the reference that all
            // measurement ticks are subtracted from.
            long measurementReadoutTime = ByteConversionUtil.byteArrayToUnsignedInt(toChunkByteArray(byteArray, READOUT_TIME_IDX_ARR));

            try {
                List<MeasurementEvent> newMeasurementEvents = parseMeasurements(measurementsInLong, measurementReadoutTime);
                measurementEvents.addAll(newMeasurementEvents);
                ndefData.setNewMeasurementEvents(newMeasurementEvents);
            } catch (MeasurementDataParseException ex) {
                logHandlerService.logError(ndefData, ex.getMessage());
                ndefData.getResultCodes().add(ERR_MEASUREMENT_PARSE);

                // Returns early with only the stored events and no OK code, skipping
                // writeMeasurementsToFile, so nothing from this failed batch reaches the log.
                return handleMeasurementsAfterProcess(ndefData, measurementEvents, logHandlerService);
            }
        }
        ndefData.getResultCodes().add(OK);

        // The full list must be set before writing, because writeMeasurementsToFile indexes the
        // new events from the end of getMeasurementEvents.
        handleMeasurementsAfterProcess(ndefData, measurementEvents, logHandlerService);
        logHandlerService.writeMeasurementsToFile(ndefData);

        return ndefData;
    }

    private NdefData handleMeasurementsAfterProcess(NdefData ndefData, List<MeasurementEvent> measurementEvents, LogHandlerService logHandlerService) {
        ndefData.setMeasurementEvents(measurementEvents);
        ndefData.setLogFile(logHandlerService.getLogFile());
        return ndefData;
    }

    // The tag stores the measurements in a ring buffer of MAX_NUM_OF_MEASUREMENTS entries
    private byte[][] collectMeasurements(byte[] byteArray, NdefData ndefData, int lastStoredIdx) {
        int total = ndefData.getNumOfMeasurements() - lastStoredIdx;
        int measurementsIdx = 0;
        // Measurement slots start after the 6-byte header, 4 bytes each, so slot k lies at offset
        // k * 4 in this array.
        byte[] measurements = Arrays.copyOfRange(byteArray, HEADER_BYTE_LENGTH, byteArray.length);
        // Rows left unfilled stay as four zero bytes, which parseMeasurements turns into events
        // with no time.
        byte[][] retVal = new byte[total][BYTE_OFFSET];


        // Up to 208 measurements, the buffer has not wrapped, so slot index equals measurement
        // index. For example, count 10 with 7 stored copies slots 7, 8 and 9.
        if (ndefData.getNumOfMeasurements() <= MAX_NUM_OF_MEASUREMENTS) {
            while (measurementsIdx < total) {
                retVal[measurementsIdx] = Arrays.copyOfRange(measurements, lastStoredIdx * BYTE_OFFSET, lastStoredIdx * BYTE_OFFSET + BYTE_OFFSET);
                measurementsIdx++;
                lastStoredIdx++;
            }
        } else {
            // Once wrapped, measurement n lives in slot n mod 208.
            int realStartIdx = lastStoredIdx % MAX_NUM_OF_MEASUREMENTS;
            int newMeasurementsIdx = total - MAX_NUM_OF_MEASUREMENTS;

            // Fewer than 208 new ones are all still on the tag. For example, count 250 with 200
            // stored reads slots 200 to 207 and then 0 to 41.
            if (newMeasurementsIdx < 0) {
                int realLastIdx = 0;
                while (realLastIdx < total) {
                    if (realStartIdx == MAX_NUM_OF_MEASUREMENTS) {
                        realStartIdx = 0;
                    }
                    retVal[realLastIdx] = Arrays.copyOfRange(measurements, realStartIdx * BYTE_OFFSET, realStartIdx * BYTE_OFFSET + BYTE_OFFSET);
                    realLastIdx++;
                    realStartIdx++;
                }
            } else {
                // 208 or more new ones means older ones were overwritten, so only the last 208 are
                // copied into the tail rows, starting at slot count mod 208. For example, count
                // 500 with 0 stored fills rows 292 to 499 from slots 84 to 207 and then 0 to 83,
                // leaving rows 0 to 291 zero.
                if (realStartIdx != 0) {
                    realStartIdx = (newMeasurementsIdx + realStartIdx) % MAX_NUM_OF_MEASUREMENTS;
                } else {
                    realStartIdx = newMeasurementsIdx % MAX_NUM_OF_MEASUREMENTS;
                }
                while (newMeasurementsIdx < total) {
                    if (realStartIdx == MAX_NUM_OF_MEASUREMENTS) {
                        realStartIdx = 0;
                    }
                    retVal[newMeasurementsIdx] = Arrays.copyOfRange(measurements, realStartIdx * BYTE_OFFSET, realStartIdx * BYTE_OFFSET + BYTE_OFFSET);
                    newMeasurementsIdx++;
                    realStartIdx++;
                }
            }
        }

        return retVal;
    }

    /**
     * Byte 2 is kept as a signed byte, while the magic number at byte 0 is read unsigned (0 to
     * 255) for ValidatorService.validateSemantics.
     */
    public SemanticsValidationData getSemanticsValidatorData(byte[] byteArray) {
        byte version = byteArray[FW_VER_BYTE_IDX];
        short magicNum = ByteConversionUtil.byteToUnsignedInt8(byteArray[MAGIC_NUMBER_BYTE_IDX]);
        return new SemanticsValidationData(version, magicNum);
    }

    private void collectHeaderData(NdefData ndefData, byte[] byteArray) {
        ndefData.setFirmwareVersion(ByteConversionUtil.byteToUnsignedInt8(byteArray[FW_VER_BYTE_IDX]));
        ndefData.setResetSourceInHex(ByteConversionUtil.byteArrayToHex(new byte[]{byteArray[RESET_SOURCE_VER_BYTE_IDX]}));
        ndefData.setRawBatteryValue(ByteConversionUtil.byteToUnsignedInt8(byteArray[RAW_BATTERY_VALUE_BYTE_IDX]));
        ndefData.setBatteryValue(calcBatteryValueBy(ndefData.getRawBatteryValue()));
        // The measurement count is 14 bits spread over bytes 5 and 4; byte 4 also carries the
        // status bit, which is kept out of the count.
        ndefData.setNumOfMeasurements(ByteConversionUtil.byteArrayToInt(retrieveNumfOfMeasurements(
                byteArray[NUM_OF_MEASUREMENTS_VER_BYTE_IDX_FIRST], byteArray[NUM_OF_MEASUREMENTS_VER_BYTE_IDX_SECOND]).toByteArray()));
        ndefData.setStatusInHex(ByteConversionUtil.byteArrayToHex(retrieveStatusBytes(byteArray[STATUS_BYTE_IDX]).toByteArray()));
        ndefData.setIdInHex(getFwId(byteArray));
    }

    /**
     * Hex of bytes 858 to 861; processNdefPayload uses it as the log file name.
     */
    static String getFwId(byte[] byteArray) {
        return ByteConversionUtil.byteArrayToHex(toChunkByteArray(byteArray, ID_IDX_ARR));
    }

    /**
     * Maps the raw battery byte onto levels 1 to 5 with four ascending thresholds from the
     * properties. For example, limits 100, 120, 140 and 160 give level 3 for raw 130 and level 5
     * for raw 160 or more. It returns -1 when the properties cannot be read.
     */
    private int calcBatteryValueBy(int rawBatteryValue) {
        try {
            int limitFirst = PropertiesUtil.getIntProperty("batteryLimitFirst", context);
            int limitSecond = PropertiesUtil.getIntProperty("batteryLimitSecond", context);
            int limitThird = PropertiesUtil.getIntProperty("batteryLimitThird", context);
            int limitFourth = PropertiesUtil.getIntProperty("batteryLimitFourth", context);

            if (rawBatteryValue < limitFirst) {
                return 1;
            } else if (rawBatteryValue < limitSecond) {
                return 2;
            } else if (rawBatteryValue < limitThird) {
                return 3;
            } else if (rawBatteryValue < limitFourth) {
                return 4;
            } else {
                return 5;
            }
        } catch (IOException exIO) {
            Log.e(getClass().getName(), exIO.getMessage());
            return -1;
        }
    }

    // All 8 bits of the first byte and the lower 6 bits of the second byte
    private BitSet retrieveNumfOfMeasurements(byte firstByte, byte secondByte) {
        // Bit i of the result has weight 2^i in BitSet.toByteArray's little-endian output. For
        // example, first byte 0x10 and second byte 0x41 set bits 4 and 8, giving bytes {0x10,
        // 0x01}; bit 6 of the second byte (0x40) is not taken.
        BitSet retVal = new BitSet(13);
        for (int i = 0; i < Byte.SIZE; i++) {
            retVal.set(i, (firstByte & 1) == 1);
            firstByte >>= 1;
        }

        for (int i = Byte.SIZE; i < 14; i++) {
            retVal.set(i, (secondByte & 1) == 1);
            secondByte >>= 1;
        }
        return retVal;
    }

    /**
     * Six shifts bring bit 6 of the status byte to bit 0; toByteArray then gives {0x01}, or an
     * empty array when the bit is clear.
     */
    private BitSet retrieveStatusBytes(byte statusByte) {
        BitSet retVal = new BitSet(2);
        for (int i = 0; i < 6; i++) {
            statusByte >>= 1;
        }
        retVal.set(0, (statusByte & 1) == 1);
        return retVal;
    }

    /**
     * The first tick value later than the readout time throws, which aborts the whole batch, so no
     * partial list is returned.
     */
    private List<MeasurementEvent> parseMeasurements(long[] measurements, long measurementReadoutTime) throws MeasurementDataParseException {
        MeasurementParserService measurementParserService = new MeasurementParserService(measurementReadoutTime);
        List<MeasurementEvent> retVal = new LinkedList<>();

        boolean isBefore;
        for (long measurement : measurements) {
            // Zero marks an empty or unfilled slot and becomes an event with no time and the flag
            // cleared.
            if (measurement > 0x0) {
                // Exactly 2^31 is flagged with a zero tick count.
                isBefore = (MSB_MAX_VALUE <= measurement);
                if (isBefore) {
                    // The flag is stripped before conversion. For example, 0x80000010 gives
                    // isBefore true and 16 ticks.
                    measurement = measurement - MSB_MAX_VALUE;
                }
                Date measurementDate = measurementParserService.parseMeasurement(measurement);
                retVal.add(new MeasurementEvent(measurementDate, isBefore));
            } else {
                retVal.add(new MeasurementEvent(null, false));
            }
        }
        return retVal;
    }
}
