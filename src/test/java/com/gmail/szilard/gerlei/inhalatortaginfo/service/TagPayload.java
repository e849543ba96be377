package com.gmail.szilard.gerlei.inhalatortaginfo.service;

/**
 * Builds a tag's NDEF record payload byte by byte, in the layout of PayloadMap: magic number,
 * raw battery, firmware version, reset source, then the measurement count (byte 5 its low 8 bits,
 * byte 4 its high 6 bits and the status flag in bit 6), the ring buffer of 4-byte big-endian
 * words from byte 6, the readout time, the CRC polynomial and CRC, and the tag ID.
 */
public final class TagPayload {

    /** CRC-8/MAXIM (Dallas 1-Wire), LSB first: x^8 + x^5 + x^4 + 1 reflected. */
    public static final int CRC_POLYNOMIAL = 0x8C;

    private final byte[] bytes;

    public TagPayload(int length) {
        bytes = new byte[length];
        bytes[PayloadMap.CRC_POLYNOMIAL_BYTE_IDX] = (byte) CRC_POLYNOMIAL;
    }

    public TagPayload header(int magicNumber, int rawBattery, int fwVersion, int resetSource) {
        bytes[PayloadMap.MAGIC_NUMBER_BYTE_IDX] = (byte) magicNumber;
        bytes[PayloadMap.RAW_BATTERY_VALUE_BYTE_IDX] = (byte) rawBattery;
        bytes[PayloadMap.FW_VER_BYTE_IDX] = (byte) fwVersion;
        bytes[PayloadMap.RESET_SOURCE_VER_BYTE_IDX] = (byte) resetSource;
        return this;
    }

    public TagPayload count(int numOfMeasurements, boolean status) {
        bytes[PayloadMap.NUM_OF_MEASUREMENTS_VER_BYTE_IDX_FIRST] = (byte) numOfMeasurements;
        bytes[PayloadMap.NUM_OF_MEASUREMENTS_VER_BYTE_IDX_SECOND] = (byte) ((numOfMeasurements >> 8 & 0x3F) | (status ? 0x40 : 0));
        return this;
    }

    /** One ring-buffer slot: the tick count, with bit 31 set for a cap removal. */
    public TagPayload slot(int slot, long ticks, boolean capRemoval) {
        return putInt(PayloadMap.HEADER_BYTE_LENGTH + 4 * slot, ticks | (capRemoval ? 0x80000000L : 0));
    }

    public TagPayload readoutTime(long ticks) {
        return putInt(PayloadMap.READOUT_TIME_IDX_ARR[0], ticks);
    }

    public TagPayload id(long id) {
        return putInt(PayloadMap.ID_IDX_ARR[0], id);
    }

    /**
     * The payload with its CRC byte set: the CRC of the payload with the CRC byte zeroed and the
     * four readout-time bytes moved to the end.
     */
    public byte[] withCrc() {
        byte[] result = bytes.clone();
        result[PayloadMap.CRC_VALUE_BYTE_IDX] = 0;
        int readout = PayloadMap.READOUT_TIME_IDX_ARR[0];
        byte[] forCrc = new byte[result.length];
        System.arraycopy(result, 0, forCrc, 0, readout);
        System.arraycopy(result, readout + 4, forCrc, readout, result.length - readout - 4);
        System.arraycopy(result, readout, forCrc, result.length - 4, 4);

        result[PayloadMap.CRC_VALUE_BYTE_IDX] = crc8(CRC_POLYNOMIAL, forCrc);
        return result;
    }

    /** The textbook bitwise CRC-8 of an 8-bit register shifted right, from 0, no final XOR. */
    public static byte crc8(int polynomial, byte[] data) {
        int crc = 0;
        for (byte b : data) {
            int in = b & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                boolean mix = ((crc ^ in) & 1) != 0;
                crc >>>= 1;
                if (mix) {
                    crc ^= polynomial;
                }
                in >>>= 1;
            }
        }
        return (byte) crc;
    }

    private TagPayload putInt(int idx, long value) {
        for (int i = 0; i < 4; i++) {
            bytes[idx + i] = (byte) (value >> (24 - 8 * i));
        }
        return this;
    }
}
