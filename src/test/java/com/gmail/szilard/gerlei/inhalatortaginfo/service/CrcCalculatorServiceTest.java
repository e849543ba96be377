package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import static org.junit.Assert.assertEquals;

import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.junit.Test;

/** Job 34: a tag payload is only taken when its stored CRC matches its bytes. */
public class CrcCalculatorServiceTest {

    @Test
    public void acceptsOnlyTheMatchingCrcAndRejectsAChangedPayload() {
        byte[] payload = new byte[864];
        new Random(7).nextBytes(payload);
        payload[PayloadMap.CRC_POLYNOMIAL_BYTE_IDX] = (byte) 0x8C;
        CrcCalculatorService service = new CrcCalculatorService();

        // the CRC byte is left out of its own calculation, so exactly one of its 256 values is right
        int matches = 0;
        byte crc = 0;
        for (int value = 0; value < 256; value++) {
            payload[PayloadMap.CRC_VALUE_BYTE_IDX] = (byte) value;
            if (service.validateCrc(payload) == ResultCode.OK) {
                matches++;
                crc = (byte) value;
            }
        }
        assertEquals(1, matches);

        payload[PayloadMap.CRC_VALUE_BYTE_IDX] = crc;
        payload[PayloadMap.READOUT_TIME_IDX_ARR[0]] ^= 0x10;
        assertEquals(ResultCode.ERR_CRC_CHECK, service.validateCrc(payload));
    }

    @Test
    public void theStoredCrcIsTheStandardLsbFirstCrc8() {
        // the reference in TagPayload gives CRC-8/MAXIM's published check value
        assertEquals((byte) 0xA1, TagPayload.crc8(0x8C, "123456789".getBytes(StandardCharsets.US_ASCII)));

        byte[] payload = new TagPayload(862).header(0xAA, 0x9F, 1, 0x84).count(300, true)
                .slot(0, 0xFFFF, true).slot(207, 0x7FFFFFFFL, false).readoutTime(0xFEDCBA98L).id(0xDEADBEEFL)
                .withCrc();
        assertEquals(ResultCode.OK, new CrcCalculatorService().validateCrc(payload));
    }
}
