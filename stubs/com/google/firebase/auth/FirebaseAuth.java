// A plain stand-in for Firebase Authentication, a sign-in service: email and password accounts
// kept in memory for the life of the process (nothing is stored on a server or on disk). Each
// request to the service answers with a Task of play-services-tasks that is completed later on the
// main thread, as the service's answers are; a refusal fails the Task with an exception whose
// message gives the reason. getCurrentUser and signOut answer at once, as on a device.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {

    static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";
    static final String WEAK_PASSWORD = "The given password is invalid. [ Password should be at least 6 characters ]";
    static final String EMAIL_IN_USE = "The email address is already in use by another account.";

    private static final String UID_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private static FirebaseAuth instance;

    /** The accounts, by email address; the service treats addresses without regard to case. */
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in account, or null when nobody is signed in in this process. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Ends the session at once: nobody is signed in until the next sign-in. */
    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(@NonNull final String email, @NonNull final String password) {
        return answerLater(new Answer<AuthResult>() {
            @Override
            public AuthResult answer() throws Exception {
                synchronized (FirebaseAuth.this) {
                    FirebaseUser user = findAccount(email);
                    if (user == null) {
                        throw new Exception(NO_USER);
                    }
                    if (!user.hasPassword(password)) {
                        throw new Exception(WRONG_PASSWORD);
                    }
                    currentUser = user;
                    return new SignedIn(user);
                }
            }
        });
    }

    /** Refuses an address in use or a password under 6 characters; signs the new account in. */
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull final String email, @NonNull final String password) {
        return answerLater(new Answer<AuthResult>() {
            @Override
            public AuthResult answer() throws Exception {
                synchronized (FirebaseAuth.this) {
                    if (findAccount(email) != null) {
                        throw new Exception(EMAIL_IN_USE);
                    }
                    if (FirebaseUser.isWeak(password)) {
                        throw new Exception(WEAK_PASSWORD);
                    }
                    FirebaseUser user = new FirebaseUser(newUid(), email, password);
                    accounts.put(key(email), user);
                    currentUser = user;
                    return new SignedIn(user);
                }
            }
        });
    }

    /** The stand-in has no mail box: it only checks that the address has an account. */
    public Task<Void> sendPasswordResetEmail(@NonNull final String email) {
        return answerLater(new Answer<Void>() {
            @Override
            public Void answer() throws Exception {
                if (findAccount(email) == null) {
                    throw new FirebaseAuthInvalidUserException(NO_USER);
                }
                return null;
            }
        });
    }

    synchronized FirebaseUser findAccount(String email) {
        return accounts.get(key(email));
    }

    private static String key(String email) {
        return email.toLowerCase(Locale.ROOT);
    }

    /** A new account id of 28 random letters and digits, as long as the service's. */
    private String newUid() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    /** The work of one call, done when the answer comes; an exception is the service's refusal. */
    interface Answer<T> {
        T answer() throws Exception;
    }

    /** Runs the answer later on the main thread and completes the returned Task with its outcome. */
    static <T> Task<T> answerLater(final Answer<T> answer) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = answer.answer();
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                source.setResult(result);
            }
        });
        return source.getTask();
    }

    private static class SignedIn implements AuthResult {
        private final FirebaseUser user;

        SignedIn(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
