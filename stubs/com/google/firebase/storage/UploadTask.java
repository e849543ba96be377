// Stand-in for Firebase Storage (not served by the registry): an upload of a local file, already
// finished when it is returned (see StorageReference.putFile).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    UploadTask(Task<TaskSnapshot> done) {
        super(done);
    }
}
