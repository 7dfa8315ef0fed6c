// Part of the replacement of the Firebase Realtime Database, a server (see FirebaseDatabase): why
// a read was cancelled. The in-memory tree refuses no read, so this replacement makes none.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
