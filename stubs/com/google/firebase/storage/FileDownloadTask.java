// Stand-in for Firebase Storage (not served by the registry): a download to a local file, already
// finished when it is returned (see StorageReference.getFile).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    FileDownloadTask(Task<TaskSnapshot> done) {
        super(done);
    }
}
