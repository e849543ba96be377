package com.gmail.szilard.gerlei.inhalatortaginfo;

import android.content.Context;
import android.nfc.Tag;

import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;

/**
 * Class used for managing NFC Tag read operations.
 */
public class InhalatorTagManager {

    private Context context;
    private InhalatorTagListener inhalatorTagListener;

    public InhalatorTagManager(Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new background task, which takes the listener set at this moment, so set
     * the listener before calling.
     */
    public void startProcess(Tag tag) {
        InhalatorTagManagerAsyncTask asyncTask = new InhalatorTagManagerAsyncTask(context, inhalatorTagListener);
        asyncTask.execute(tag);
    }

    /**
     * Tasks that are already running keep the listener they were given.
     */
    public void setInhalatorTagListener(InhalatorTagListener inhalatorTagListener) {
        this.inhalatorTagListener = inhalatorTagListener;
    }

    public interface InhalatorTagListener {
        /**
         * Callback method receiving the parsed data from the NFC tag presented by the user.
         */
        void onReadFinished(NdefData ndefData);
    }

}
