/*
 * Reads the NDEF message a tag cached when it was discovered, checks it in stages, and hands the
 * result to the listener. The work runs on a background thread and the listener call runs on the
 * UI thread. The stages are syntax over all records, then CRC, then semantics on the first
 * record's payload. The first failing stage decides the result code; if every stage passes, the
 * payload is parsed into NdefData. Failures are logged with the raw payload, while a success
 * removes the log file. doInBackground leaves its result in the ndefData field, and onPostExecute
 * delivers that field.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo;

import android.content.Context;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.AsyncTask;

import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.SemanticsValidationData;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.CrcCalculatorService;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.LogHandlerService;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.NdefProcessorService;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.ValidatorService;

class InhalatorTagManagerAsyncTask extends AsyncTask<Tag, Void, Void> {

    private ValidatorService validator;
    private NdefProcessorService processorService;
    private LogHandlerService logService;
    private final InhalatorTagManager.InhalatorTagListener inhalatorTagListener;
    /**
     * Written only in doInBackground and read in onPostExecute, which AsyncTask runs after the
     * background work returns.
     */
    private NdefData ndefData;

    InhalatorTagManagerAsyncTask(Context context, InhalatorTagManager.InhalatorTagListener inhalatorTagListener) {
        this.inhalatorTagListener = inhalatorTagListener;
        validator = new ValidatorService(context);
        processorService = new NdefProcessorService(context);
        logService = new LogHandlerService(context, null);
    }

    @Override
    protected Void doInBackground(Tag... tags) {
        // Ndef.get returns null for a tag without NDEF support.
        Ndef ndef = Ndef.get(tags[0]);
        if (ndef == null) {
            ndefData = new NdefData(ResultCode.UNKNOWN_ERROR);
            return null;
        }
        // The cached message can be null, for example when the tag held no NDEF data at discovery.
        NdefMessage message = ndef.getCachedNdefMessage();
        if (message == null) {
            ndefData = new NdefData(ResultCode.UNKNOWN_ERROR);
            return null;
        }

        NdefRecord[] records = message.getRecords();
        byte[] payload = records[0].getPayload();
        ResultCode resultCode = validator.validateSyntax(records);

        if (ResultCode.OK.equals(resultCode)) {
            // Extracted before the CRC check, but used only if the CRC passes.
            SemanticsValidationData semanticsValidatorData = processorService.getSemanticsValidatorData(payload);
            resultCode = new CrcCalculatorService().validateCrc(payload);
            if (ResultCode.OK.equals(resultCode)) {
                resultCode = validator.validateSemantics(semanticsValidatorData);
            }
            if (ResultCode.OK.equals(resultCode)) {
                ndefData = processorService.processNdefPayload(payload);
            }
        }

        // Any non-OK code replaces ndefData with an object that carries only that code. For
        // example, a CRC failure yields NdefData holding ERR_CRC_CHECK.
        if (!ResultCode.OK.equals(resultCode)) {
            logService.logError(new NdefData(), resultCode.toString(), payload);
            ndefData = new NdefData(resultCode);
        } else {
            logService.removeFile();
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void tVoid) {
        // With no listener set, the result is dropped.
        if (inhalatorTagListener != null) {
            inhalatorTagListener.onReadFinished(ndefData);
        }
    }
}
