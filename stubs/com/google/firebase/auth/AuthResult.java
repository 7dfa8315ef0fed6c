// Part of the stand-in for Firebase Authentication, a sign-in service (see FirebaseAuth): the
// result of a successful sign-in or sign-up.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
