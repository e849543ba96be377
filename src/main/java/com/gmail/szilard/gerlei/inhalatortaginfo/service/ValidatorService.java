/*
 * Checks an NDEF message against values from the app's property list. validateSyntax checks the
 * record count and the first record's payload length; validateSemantics checks the firmware
 * version against an allowed list and the magic number against a single value. Each returns the
 * first failing ResultCode or OK. A property read failure becomes an IllegalStateException.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import android.content.Context;
import android.nfc.NdefRecord;
import android.util.Log;

import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.SemanticsValidationData;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.PropertiesUtil;

import java.io.IOException;

import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.ERR_INVALID_FIRMWARE;
import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.ERR_INVALID_MAGIC_NUMBER;
import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.ERR_NDEF_RECORD_PAYLOAD_BYTE_LENGTH;
import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.ERR_NUM_OF_NDEF_RECORDS;
import static com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode.OK;

public class ValidatorService {

    private final Context context;

    /**
     * Captured when the class is initialized, so each length failure builds its message from the
     * base text instead of adding a suffix to a previously modified message.
     */
    private static final String PAYLOAD_LENGTH_BASE_MESSAGE = ERR_NDEF_RECORD_PAYLOAD_BYTE_LENGTH.getErrorMessage();

    public ValidatorService(Context context) {
        this.context = context;
    }

    public ResultCode validateSyntax(NdefRecord[] ndefRecords) {
        try {
            if (ndefRecords.length != PropertiesUtil.getIntProperty("numOfNdefRecords", context)) {
                return ERR_NUM_OF_NDEF_RECORDS;
            }
            // Only the first record's payload length is compared, and this runs only after the
            // record count matched.
            int payloadLength = ndefRecords[0].getPayload().length;
            int expectedPayloadLength = PropertiesUtil.getIntProperty("ndefRecordPayloadByteLength", context);
            if (payloadLength != expectedPayloadLength) {
                String msg = PAYLOAD_LENGTH_BASE_MESSAGE + String.format("(%d instead of %d)", payloadLength, expectedPayloadLength);
                // The detailed message is stored on the shared enum constant, so it remains until
                // the next length failure overwrites it.
                ResultCode.ERR_NDEF_RECORD_PAYLOAD_BYTE_LENGTH.setErrorMessage(msg);
                return ERR_NDEF_RECORD_PAYLOAD_BYTE_LENGTH;
            }

            return OK;
        } catch (IOException exIO) {
            Log.e(getClass().getName(), exIO.getMessage());
            throw new IllegalStateException("Can not read value from inhalator tag info related property list.");
        }
    }

    public ResultCode validateSemantics(SemanticsValidationData semanticsValidatorData) {
        try {
            if (!PropertiesUtil.getIntArrayProperty("fwVersion", context).contains(semanticsValidatorData.getFwVersion())) {
                return ERR_INVALID_FIRMWARE;
            }
            int srcMagicNum = PropertiesUtil.getIntProperty("magicNum", context);

            // The tag's magic number arrives unsigned (0 to 255), so the property must hold it in
            // that range to match.
            if (semanticsValidatorData.getMagicNumber() != srcMagicNum) {
                return ERR_INVALID_MAGIC_NUMBER;
            }

            return OK;
        } catch (IOException exIO) {
            Log.e(getClass().getName(), exIO.getMessage());
            throw new IllegalStateException("Can not read value from inhalator tag info related property list.");
        }
    }
}
