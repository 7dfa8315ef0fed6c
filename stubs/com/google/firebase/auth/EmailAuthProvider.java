// Part of the stand-in for Firebase Authentication, a sign-in service (see FirebaseAuth): makes the
// credential of an email and password account.
package com.google.firebase.auth;

import android.support.annotation.NonNull;

public class EmailAuthProvider {

    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(@NonNull String email, @NonNull String password) {
        return new AuthCredential(email, password);
    }
}
