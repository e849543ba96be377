/*
 * Fixed byte offsets of the fields in the tag payload, shared by the parser and the CRC check.
 * Byte 4 holds both the status bit and the high bits of the measurement count, and the ring buffer
 * holds up to 208 four-byte entries after the 6-byte header.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import java.util.Arrays;

class PayloadMap {
    static final int FW_VER_BYTE_IDX = 2;
    static final int NUM_OF_MEASUREMENTS_VER_BYTE_IDX_FIRST = 5;
    static final int NUM_OF_MEASUREMENTS_VER_BYTE_IDX_SECOND = 4;
    static final int RAW_BATTERY_VALUE_BYTE_IDX = 1;
    static final int STATUS_BYTE_IDX = 4;
    static final int HEADER_BYTE_LENGTH = 6;
    static final int RESET_SOURCE_VER_BYTE_IDX = 3;
    static final int MAGIC_NUMBER_BYTE_IDX = 0;
    static final int CRC_POLYNOMIAL_BYTE_IDX = 851;
    static final int CRC_VALUE_BYTE_IDX = 853;
    static final int[] READOUT_TIME_IDX_ARR = {838, 839, 840, 841};
    static final int[] ID_IDX_ARR = {858, 859, 860, 861};
    static final int MAX_NUM_OF_MEASUREMENTS = 208;

    /**
     * Copies the contiguous range from the first to the last listed index, inclusive. For example,
     * {838..841} gives copyOfRange(838, 842), four bytes; the middle entries are not read.
     */
    static byte[] toChunkByteArray(byte[] byteArray, int[] indexes) {
        return Arrays.copyOfRange(byteArray, indexes[0], indexes[indexes.length - 1] + 1);
    }
}
