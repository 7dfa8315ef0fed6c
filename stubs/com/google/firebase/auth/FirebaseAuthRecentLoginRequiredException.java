// Part of the stand-in for Firebase Authentication, a sign-in service (see FirebaseAuth): the
// service's refusal of a sensitive change, such as a new password, when the account's sign-in is
// too old. The stand-in keeps no sign-in times, so it never gives this refusal.
package com.google.firebase.auth;

public class FirebaseAuthRecentLoginRequiredException extends Exception {
}
