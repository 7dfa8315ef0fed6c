// Part of the stand-in for Firebase Authentication, a sign-in service (see FirebaseAuth): the
// answer of FirebaseUser.getIdToken, an opaque token the stand-in makes for the account.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
