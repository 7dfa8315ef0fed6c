// Part of the replacement of Firebase Storage, a server for the app's files (see FirebaseStorage):
// the place of one file, a path of names separated by '/'.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** The place below this one at a path of names separated by '/'. */
    public StorageReference child(@NonNull String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) {
                childPath.append(childPath.length() == 0 ? "" : "/").append(name);
            }
        }
        return new StorageReference(childPath.toString());
    }

    /**
     * Copies the bytes behind the Uri (read through the app's ContentResolver) to this place,
     * later on the main thread, replacing any file there.
     */
    public UploadTask putFile(@NonNull final Uri uri) {
        final TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                File copy;
                try {
                    copy = copy(uri);
                } catch (Exception e) {
                    source.setException(new Exception("The file " + uri + " could not be uploaded: " + e.getMessage(), e));
                    return;
                }
                source.setResult(new UploadTask.TaskSnapshot(Uri.fromFile(copy)));
            }
        });
        return new UploadTask(source.getTask());
    }

    private File copy(Uri uri) throws Exception {
        Context context = application();
        File copy = new File(new File(context.getFilesDir(), "storage"), path);
        File folder = copy.getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make the folder " + folder);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("nothing can be read from it");
        }
        try {
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return copy;
    }

    /**
     * The running application. The callers pass no Context (the real SDK has one from its own
     * start-up), so it is asked of the framework's ActivityThread, which is not in the public SDK.
     */
    private static Context application() throws Exception {
        Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (application == null) {
            throw new IllegalStateException("no application is running");
        }
        return (Context) application;
    }
}
