// Part of the stand-in for Firebase Authentication, a sign-in service (see FirebaseAuth): one
// email and password account, kept in memory. The stand-in has no mail box, so sending the
// verification mail marks the address verified at once.
package com.google.firebase.auth;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private String password;
    private boolean emailVerified;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    /** Null: nothing in the app gives an account a photo (pictures live in the database). */
    public Uri getPhotoUrl() {
        return null;
    }

    public synchronized boolean isEmailVerified() {
        return emailVerified;
    }

    public Task<Void> sendEmailVerification() {
        return FirebaseAuth.answerLater(new FirebaseAuth.Answer<Void>() {
            @Override
            public Void answer() {
                synchronized (FirebaseUser.this) {
                    emailVerified = true;
                }
                return null;
            }
        });
    }

    /** Succeeds only for this account's email address with its current password. */
    public Task<Void> reauthenticate(@NonNull final AuthCredential credential) {
        return FirebaseAuth.answerLater(new FirebaseAuth.Answer<Void>() {
            @Override
            public Void answer() throws Exception {
                FirebaseUser account = FirebaseAuth.getInstance().findAccount(credential.email);
                if (account == null) {
                    throw new Exception(FirebaseAuth.NO_USER);
                }
                if (account != FirebaseUser.this) {
                    throw new Exception("The supplied credentials do not correspond to the previously signed in user.");
                }
                if (!hasPassword(credential.password)) {
                    throw new Exception(FirebaseAuth.WRONG_PASSWORD);
                }
                return null;
            }
        });
    }

    public Task<Void> updatePassword(@NonNull final String newPassword) {
        return FirebaseAuth.answerLater(new FirebaseAuth.Answer<Void>() {
            @Override
            public Void answer() throws Exception {
                if (isWeak(newPassword)) {
                    throw new Exception(FirebaseAuth.WEAK_PASSWORD);
                }
                synchronized (FirebaseUser.this) {
                    password = newPassword;
                }
                return null;
            }
        });
    }

    /** A new opaque token for this account on each call. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.answerLater(new FirebaseAuth.Answer<GetTokenResult>() {
            @Override
            public GetTokenResult answer() {
                return new GetTokenResult(uid + "." + UUID.randomUUID());
            }
        });
    }

    synchronized boolean hasPassword(String candidate) {
        return password.equals(candidate);
    }

    static boolean isWeak(String password) {
        return password == null || password.length() < 6;
    }
}
