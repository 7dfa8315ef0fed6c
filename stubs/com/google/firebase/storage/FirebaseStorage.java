// A small working replacement of Firebase Storage, a server for the app's files: an upload copies
// the file's bytes into the folder "storage" of the app's files folder, under the path it is
// uploaded to, and the copy's file: Uri is its download URL.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The root of the stored files. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
