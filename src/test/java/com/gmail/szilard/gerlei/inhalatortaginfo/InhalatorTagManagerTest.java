/*
 * Drives InhalatorTagManager end to end under Robolectric: each test builds a payload with
 * TagPayload, and read() wraps it as an NDEF record of a mock tag, starts the manager and idles
 * the main looper so the NdefData its listener receives can be checked. setUp loads the magic
 * number, first firmware version and payload length through PropertiesUtil, so valid payloads
 * match what the manager checks. Tests cover the checks before and at the CRC, ring-buffer order,
 * the cap-removal bit and a restarted device. Each read makes a new manager, so what a second read
 * of the same tag ID knows about the first is kept outside the manager instance.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;

import com.gmail.szilard.gerlei.inhalatortaginfo.dto.MeasurementEvent;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.TagPayload;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.PropertiesUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Job 34: a tag read as the app starts it (InhalatorTagManager.startProcess, as
 * SyncNfcDeviceController does), with payloads built byte by byte. The ring buffer holds 208
 * measurements; measurement k is in slot k % 208. Ticks are quarter seconds since the device
 * started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InhalatorTagManagerTest {

    /**
     * Slot count of the ring buffer; slot() takes the slot number, so measurement k goes to k %
     * SLOTS, e.g. measurement 209 to slot 1.
     */
    private static final int SLOTS = 208;

    private final Context context = RuntimeEnvironment.getApplication();
    private int magicNumber;
    private int fwVersion;
    private int payloadLength;

    @Before
    public void setUp() throws IOException {
        // the task's background half runs at once; its result comes through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These values come from the app's own properties rather than literals, so a tag built
        // from them passes the magic-number, firmware and length checks.
        magicNumber = PropertiesUtil.getIntProperty(PropertiesUtil.MAGIC_NUMBER, context);
        fwVersion = PropertiesUtil.getIntArrayProperty(PropertiesUtil.FW_VER, context).get(0);
        payloadLength = PropertiesUtil.getIntProperty(PropertiesUtil.NDEF_RECORD_PAYLOAD_BYTE_LENGTH, context);
    }

    // --- CRC and the checks before it ---

    @Test
    public void aPayloadWithItsCrcIsReadAndItsHeaderDecoded() {
        NdefData data = read(tag(0x11).header(magicNumber, 120, fwVersion, 0x04).count(300, true).withCrc());

        assertEquals(List.of(ResultCode.OK), data.getResultCodes());
        assertEquals("0x00000011", data.getIdInHex());
        assertEquals(fwVersion, data.getFirmwareVersion());
        assertEquals("0x04", data.getResetSourceInHex());
        assertEquals("0x01", data.getStatusInHex());
        assertEquals(300, data.getNumOfMeasurements());
        assertEquals(120, data.getRawBatteryValue());
    }

    @Test
    public void aChangedByteBreaksTheCrc() {
        byte[] payload = tag(0x12).slot(0, 100, false).readoutTime(400).withCrc();
        // Byte 9 is the low byte of slot 0's big-endian word (the buffer starts at byte 6), so the
        // tick value 100 becomes 101 after the CRC was computed.
        payload[6 + 3] ^= 0x01;

        assertEquals(List.of(ResultCode.ERR_CRC_CHECK), read(payload).getResultCodes());
    }

    @Test
    public void theBatteryLevelFollowsTheFourLimits() {
        // Raw battery 50 maps to level 1 and 51 to level 2, so 50 is the top of the lowest band;
        // 255 gives the top level 5.
        assertEquals(1, read(tag(0x13).header(magicNumber, 50, fwVersion, 0).withCrc()).getBatteryValue());
        assertEquals(2, read(tag(0x13).header(magicNumber, 51, fwVersion, 0).withCrc()).getBatteryValue());
        assertEquals(5, read(tag(0x13).header(magicNumber, 255, fwVersion, 0).withCrc()).getBatteryValue());
    }

    @Test
    public void aPayloadOfAnotherLengthIsRejected() {
        // The extra zero byte makes the payload one byte longer than the property allows; only the
        // length error is expected, not a CRC error.
        byte[] payload = Arrays.copyOf(tag(0x14).withCrc(), payloadLength + 1);

        assertEquals(List.of(ResultCode.ERR_NDEF_RECORD_PAYLOAD_BYTE_LENGTH), read(payload).getResultCodes());
    }

    @Test
    public void aMessageWithASecondRecordIsRejected() {
        byte[] payload = tag(0x15).withCrc();

        // The same valid payload twice gives a message with two records, which is rejected on the
        // record count alone.
        assertEquals(List.of(ResultCode.ERR_NUM_OF_NDEF_RECORDS), read(payload, payload).getResultCodes());
    }

    @Test
    public void anUnlistedFirmwareIsRejected() {
        // Firmware 0 stands for a version absent from the FW_VER list, while magic number and CRC
        // stay valid.
        NdefData data = read(tag(0x16).header(magicNumber, 120, 0, 0).withCrc());

        assertEquals(List.of(ResultCode.ERR_INVALID_FIRMWARE), data.getResultCodes());
    }

    @Test
    public void anotherMagicNumberIsRejected() {
        // Flipping the lowest bit yields a magic number that differs from the expected one in a
        // single bit.
        NdefData data = read(tag(0x17).header(magicNumber ^ 0x01, 120, fwVersion, 0).withCrc());

        assertEquals(List.of(ResultCode.ERR_INVALID_MAGIC_NUMBER), data.getResultCodes());
    }

    // --- the ring buffer ---

    @Test
    public void measurementsComeBackOldestFirst() {
        NdefData data = read(tag(0x21).count(3, false)
                .slot(0, 100, false).slot(1, 200, false).slot(2, 300, false).readoutTime(400).withCrc());

        List<MeasurementEvent> events = data.getMeasurementEvents();
        assertEquals(3, events.size());
        // Slots 100 ticks apart at a quarter second per tick: 100 / 4 = 25 s = 25000 ms.
        assertEquals(25_000, millisBetween(events.get(0), events.get(1)));
        assertEquals(25_000, millisBetween(events.get(1), events.get(2)));
        // On the first read of a tag ID every measurement counts as new.
        assertEquals(events, data.getNewMeasurementEvents());
    }

    @Test
    public void afterTheWriteIndexWrapsTheOldestSurvivingMeasurementComesFirst() {
        // 210 measurements, one a second: 208 and 209 overwrote slots 0 and 1, so 0 and 1 are lost
        TagPayload payload = tag(0x22).count(210, false).readoutTime(1000 + 4 * 210);
        // Measurements 0 and 1 are never written: 208 and 209 land in slots 0 and 1, and the
        // readout time 1000 + 4 * 210 = 1840 is one second after the last.
        for (int k = 2; k < 210; k++) {
            payload.slot(k % SLOTS, 1000 + 4 * k, false);
        }
        List<MeasurementEvent> events = read(payload.withCrc()).getMeasurementEvents();

        assertEquals(210, events.size());
        // The two overwritten measurements still appear in the list, counted from the stored count
        // of 210, but with no time.
        assertNull(events.get(0).getTime());
        assertNull(events.get(1).getTime());
        for (int k = 2; k < 209; k++) {
            // Consecutive measurements are 4 ticks apart, i.e. 1000 ms, across the jump from slot
            // 207 to slot 0.
            assertEquals("measurement " + k, 1000, millisBetween(events.get(k), events.get(k + 1)));
        }
    }

    @Test
    public void aLaterReadTakesOnlyTheNewMeasurementsAcrossTheWrap() {
        // first read: 200 measurements, one a second
        TagPayload payload = tag(0x23).count(200, false).readoutTime(4 + 4 * 250);
        // The readout time 4 + 4 * 250 = 1004 is kept for both reads, so measurement 249 at 1000
        // ticks is still not later than it.
        for (int k = 0; k < 200; k++) {
            payload.slot(k, 4 + 4 * k, false);
        }
        // This first read of ID 0x23 is what lets the second read tell which measurements are new.
        assertEquals(200, read(payload.withCrc()).getMeasurementEvents().size());

        // second read: 50 more, in slots 200..207 and then 0..41
        for (int k = 200; k < 250; k++) {
            payload.slot(k % SLOTS, 4 + 4 * k, false);
        }
        // The count is raised to 250 on the same builder, so slots 0..41 now hold measurements
        // 208..249 and slots 42..199 still hold the old ones.
        NdefData data = read(payload.count(250, false).withCrc());

        List<MeasurementEvent> fresh = data.getNewMeasurementEvents();
        assertEquals(250, data.getMeasurementEvents().size());
        // 250 minus the 200 already read gives 50 new measurements, in time order across the wrap.
        assertEquals(50, fresh.size());
        for (int k = 0; k < 49; k++) {
            assertEquals("new measurement " + k, 1000, millisBetween(fresh.get(k), fresh.get(k + 1)));
        }
    }

    // --- cap removals ---

    @Test
    public void bit31OfAMeasurementMarksACapRemoval() {
        NdefData data = read(tag(0x31).count(2, false)
                .slot(0, 100, true).slot(1, 200, false).readoutTime(400).withCrc());

        List<MeasurementEvent> events = data.getMeasurementEvents();
        // Bit 31 set turns the event type into 'C'; the tick value is read without that bit, which
        // is why the gap is still 25000 ms.
        assertEquals('C', events.get(0).getEventType());
        assertEquals('B', events.get(1).getEventType());
        assertEquals(25_000, millisBetween(events.get(0), events.get(1)));
    }

    // --- a restarted device ---

    @Test
    public void fewerMeasurementsThanStoredMeanTheDeviceRestarted() {
        TagPayload before = tag(0x41).count(5, false).readoutTime(4000);
        for (int k = 0; k < 5; k++) {
            before.slot(k, 1000 + 4 * k, false);
        }
        // Five stored measurements of ID 0x41; the next read of this ID reports only two.
        read(before.withCrc());

        // the tick counter started again: 2 measurements since the restart
        NdefData data = read(tag(0x41).header(magicNumber, 120, fwVersion, 0x08).count(2, false)
                .slot(0, 40, false).slot(1, 80, false).readoutTime(120).withCrc());

        // A count below the stored 5 adds the restart warning ahead of OK, and the payload is
        // still parsed.
        assertEquals(List.of(ResultCode.WARN_DEVICE_RESTARTED, ResultCode.OK), data.getResultCodes());
        assertEquals("0x08", data.getResetSourceInHex());
        assertEquals(2, data.getMeasurementEvents().size());
        assertEquals(data.getMeasurementEvents(), data.getNewMeasurementEvents());
        // Ticks 40 and 80 are 40 quarter seconds, 10000 ms apart, measured from the new tick
        // counter.
        assertEquals(10_000, millisBetween(data.getMeasurementEvents().get(0), data.getMeasurementEvents().get(1)));
    }

    @Test
    public void aMeasurementLaterThanTheReadoutTimeIsAParseError() {
        // Tick 500 is after the readout time 400, which cannot happen on a real device.
        NdefData data = read(tag(0x42).count(1, false).slot(0, 500, false).readoutTime(400).withCrc());

        assertEquals(List.of(ResultCode.ERR_MEASUREMENT_PARSE), data.getResultCodes());
        assertTrue(data.getNewMeasurementEvents().isEmpty());
    }

    // --- helpers ---

    /** A valid header (magic number, firmware, battery level 3) and no measurements. */
    private TagPayload tag(long id) {
        // Reset source 0x01 and raw battery 120; tests override the header where they need other
        // values.
        return new TagPayload(payloadLength).header(magicNumber, 120, fwVersion, 0x01).id(id);
    }

    /**
     * Throws NullPointerException for a measurement without a time, such as one lost to the wrap.
     */
    private static long millisBetween(MeasurementEvent earlier, MeasurementEvent later) {
        return later.getTime().getTime() - earlier.getTime().getTime();
    }

    /** Presents a tag whose NDEF message holds one record per payload, and returns the result. */
    private NdefData read(byte[]... payloads) {
        NdefRecord[] records = new NdefRecord[payloads.length];
        for (int i = 0; i < payloads.length; i++) {
            // TNF_UNKNOWN with no type or id carries just the payload bytes the manager reads.
            records[i] = new NdefRecord(NdefRecord.TNF_UNKNOWN, null, null, payloads[i]);
        }
        Bundle ndefExtras = new Bundle();
        ndefExtras.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(records));
        ndefExtras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 888);
        ndefExtras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
        ndefExtras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        // A mock tag offering only NDEF, with the message and type in its extras.
        Tag tag = Tag.createMockTag(new byte[] {4, 1, 2, 3, 4, 5, 6}, new int[] {TagTechnology.NDEF},
                new Bundle[] {ndefExtras}, 0L);

        // A one-element array so the listener lambda can store the result.
        NdefData[] result = new NdefData[1];
        InhalatorTagManager manager = new InhalatorTagManager(context);
        manager.setInhalatorTagListener(data -> result[0] = data);
        manager.startProcess(tag);
        // The background half has already run on the overriding executor; idling delivers the
        // result on the main looper, so result[0] stays null without this.
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }
}
