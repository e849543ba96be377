// Stand-in for Firebase Storage (not served by the registry): a path in the bucket folder (see
// FirebaseStorage); a download or an upload copies the file at once.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

public class StorageReference {
    /** Slash-separated, without leading or trailing slash; "" for the root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(joined);
    }

    /** The last part of the path. */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Downloads finish before getFile returns, so none is ever running. */
    public List<FileDownloadTask> getActiveDownloadTasks() {
        return Collections.emptyList();
    }

    /** Copies the bucket file to destinationFile; a missing file fails the task with FileNotFoundException. */
    public FileDownloadTask getFile(File destinationFile) {
        File source = new File(FirebaseStorage.root(), path);
        try {
            if (!source.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path + " (" + source.getAbsolutePath() + ")");
            }
            Files.copy(source.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(Tasks.forResult(new FileDownloadTask.TaskSnapshot()));
        } catch (IOException e) {
            return new FileDownloadTask(Tasks.forException(e));
        }
    }

    /** Copies the local file that uri names (a file: Uri) into the bucket folder at this path. */
    public UploadTask putFile(Uri uri) {
        File target = new File(FirebaseStorage.root(), path);
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent.getAbsolutePath());
            }
            Files.copy(new File(uri.getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(e));
        }
    }
}
