// Part of the stand-in for Firebase Authentication, a sign-in service (see FirebaseAuth): the
// refusal for an address that has no account.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends Exception {

    FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
