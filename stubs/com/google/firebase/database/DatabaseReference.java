// Part of the replacement of the Firebase Realtime Database, a server (see FirebaseDatabase): a
// location in the tree. setValue stores a String, Boolean, number or Map as it is and any other
// object by its bean properties (getX/isX and public fields); null removes the node.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The location below this one at a path of keys separated by '/'. */
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** A child location under a new unique key; nothing is written. */
    public DatabaseReference push() {
        return child(database.newPushKey());
    }

    /** The last key of the path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Stores the value here at once, replacing what was here; the Task completes later. */
    public Task<Void> setValue(Object value) {
        database.write(path, ValueMapper.toNode(value));
        return writtenLater();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Answers once, later on the main thread, with what is stored here at that time. */
    public void addListenerForSingleValueEvent(@NonNull final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(database.read(path)));
            }
        });
    }

    private static Task<Void> writtenLater() {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                source.setResult(null);
            }
        });
        return source.getTask();
    }
}
