/*
 * Checks the payload's one-byte CRC. validateCrc reads the polynomial and the expected CRC from
 * fixed payload offsets. preparePayloadForCrcCalc builds a copy with the CRC byte zeroed and the
 * four readout-time bytes moved to the end. calculateCrc then runs a bitwise CRC-8 over that copy,
 * starting from zero and taking each byte least-significant bit first. The result is ERR_CRC_CHECK
 * on mismatch and OK otherwise.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;

import org.apache.commons.lang3.ArrayUtils;

import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.ERR_CRC_CHECK;
import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.OK;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.CRC_POLYNOMIAL_BYTE_IDX;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.CRC_VALUE_BYTE_IDX;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.READOUT_TIME_IDX_ARR;
import static com.gmail.szilard.gerlei.inhalatortaginfo.service.PayloadMap.toChunkByteArray;

public class CrcCalculatorService {

    public ResultCode validateCrc(byte[] byteArray) {
        byte crcPoly = byteArray[CRC_POLYNOMIAL_BYTE_IDX];
        byte crcVal = byteArray[CRC_VALUE_BYTE_IDX];
        byte[] byteArrayForCrcCalc = preparePayloadForCrcCalc(byteArray);

        byte crcValCalculated = calculateCrc(crcPoly, byteArrayForCrcCalc);

        if (crcValCalculated != crcVal) {
            return ERR_CRC_CHECK;
        }
        return OK;
    }

    /**
     * Works on a clone so the caller's array keeps its CRC byte and byte order; the readout bytes
     * are copied from the original array, whose positions are unchanged.
     */
    private byte[] preparePayloadForCrcCalc(byte[] byteArray) {
        byte[] resultArray = ArrayUtils.clone(byteArray);
        resultArray[CRC_VALUE_BYTE_IDX] = 0x0;

        // Move the readout time bytes to the end of the payload
        for (int i = 0; i < READOUT_TIME_IDX_ARR.length; i++) {
            // Each removal shifts the following bytes left, so removing at the first readout index
            // four times drops bytes 838 to 841.
            resultArray = ArrayUtils.remove(resultArray, READOUT_TIME_IDX_ARR[0]);
        }
        byte[] readoutTimeByteArray = toChunkByteArray(byteArray, READOUT_TIME_IDX_ARR);
        return ArrayUtils.addAll(resultArray, readoutTimeByteArray);
    }

    private byte calculateCrc(byte crcPoly, byte[] byteArray) {
        byte crcVal = 0x0;
        byte valForCrc;
        byte xorVal;

        for (int i = 0; i < byteArray.length; i++) {
            valForCrc = (byte) (byteArray[i] & 0xFF);
            for (byte j = 0; j < Byte.SIZE; j++) {
                xorVal = (byte) ((crcVal ^ valForCrc) & 1);
                // Masking with 0xFF before the unsigned shift stops sign extension. For example,
                // crcVal 0x81 (-127) becomes 0x40; without the mask, the int -127 >>> 1 would cast
                // back to 0xC0.
                crcVal = (byte) ((crcVal & 0xFF) >>> 1);
                if (xorVal != 0) {
                    crcVal ^= crcPoly;
                }
                // Only bit 0 is tested each round, and after k shifts it holds original bit k, so
                // the sign bits that the shift pulls in never reach it within the 8 rounds.
                valForCrc >>= 1;
            }
        }
        return crcVal;
    }
}
