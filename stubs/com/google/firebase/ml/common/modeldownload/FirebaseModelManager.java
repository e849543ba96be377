// Stand-in for Firebase ML model downloading (not served by the registry): there is no model server, so
// every download fails and no model is ever downloaded; callers fall back to their bundled model.
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.custom.FirebaseCustomRemoteModel;
import java.io.IOException;

public class FirebaseModelManager {
    private static final FirebaseModelManager INSTANCE = new FirebaseModelManager();

    private FirebaseModelManager() {
    }

    public static FirebaseModelManager getInstance() {
        return INSTANCE;
    }

    /** Fails at once: the model cannot be fetched. */
    public Task<Void> download(FirebaseCustomRemoteModel remoteModel, FirebaseModelDownloadConditions conditions) {
        return Tasks.forException(new IOException("Remote model \"" + remoteModel.getModelName() + "\" cannot be downloaded: no model server"));
    }

    /** Always false. */
    public Task<Boolean> isModelDownloaded(FirebaseCustomRemoteModel remoteModel) {
        return Tasks.forResult(false);
    }
}
