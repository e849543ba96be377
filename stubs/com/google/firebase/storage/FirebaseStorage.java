// Stand-in for Firebase Storage (not served by the registry): the bucket is a local folder, named by
// the system property firebase.storage.dir (default: stubs/storage under the working directory, which
// the project does not hold, so that by default every download fails as a missing object would).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    static final String DIR_PROPERTY = "firebase.storage.dir";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The bucket's root. */
    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** Read at each use, so a test can set the property at any time. */
    static File root() {
        return new File(System.getProperty(DIR_PROPERTY, "stubs/storage"));
    }
}
