package user.garagesales;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void clearDatabase() {
        // Empties UsersPicture before each test so that records written by an earlier test cannot
        // satisfy stored(); the idle call then runs any work the removal posted to the main
        // thread.
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        TestSupport.idle();
    }

    @Test
    public void newAccountIsCreatedVerifiedRecordedAndThenLogsIn() {
        String email = "new" + System.nanoTime() + "@example.com";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.press(login, R.id.sign_up);
        SignUpActivity form = TestSupport.follow(login, SignUpActivity.class);
        TestSupport.type(form, R.id.email_id, email);
        TestSupport.type(form, R.id.password, "secret1");
        TestSupport.type(form, R.id.full_name, "Ben New");
        TestSupport.press(form, R.id.next);

        SignUpActivity2 creating = TestSupport.follow(form, SignUpActivity2.class);
        // By the time the second sign-up screen is up, the full name must already be saved under
        // "fullName".
        assertEquals("Ben New", TestSupport.preferences().getString("fullName", null));
        SignUpActivityIntermediate verify = TestSupport.follow(creating, SignUpActivityIntermediate.class);
        assertTrue(creating.isFinishing());
        // createUserWithEmailAndPassword signs the new account in, so there is a current user
        // here.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Before any delayed work runs, there is no snackbar and no record yet, so verification
        // and recording must wait for later main-thread work.
        assertNull(TestSupport.snackbar(verify));
        assertNull(stored(uid));

        TestSupport.idleFor(5000);
        assertEquals("Verification email sent", TestSupport.snackbar(verify));
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isEmailVerified());
        UsersPicture record = stored(uid);
        assertEquals("Ben New", record.getFullName());
        assertEquals("none", record.getPictureUrl());

        TestSupport.press(verify, R.id.next_button);
        assertTrue(TestSupport.preferences().getAll().isEmpty());
        Intent next = shadowOf(verify).peekNextStartedActivity();
        // Login must open as the root of a new task, with the sign-up screens cleared from the
        // back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        LoginActivity again = TestSupport.follow(verify, LoginActivity.class);
        TestSupport.type(again, R.id.email, email);
        TestSupport.type(again, R.id.password, "secret1");
        TestSupport.press(again, R.id.login_button);
        TestSupport.follow(again, SplashScreenActivity.class);
    }

    @Test
    public void backOnTheVerificationScreenClearsThePreferencesAndOpensLogin() {
        TestSupport.preferences().edit().putString("fullName", "Cy Back").apply();
        SignUpActivityIntermediate verify = Robolectric.buildActivity(SignUpActivityIntermediate.class).setup().get();
        verify.onBackPressed();
        assertTrue(verify.isFinishing());
        assertTrue(TestSupport.preferences().getAll().isEmpty());
        LoginActivity login = TestSupport.follow(verify, LoginActivity.class);
        assertFalse(login.isFinishing());
    }

    /**
     * Each press fixes one more field, so the messages show the order of the checks: email
     * present, email format, password present, at least 6 characters (5 is refused, 6 passes),
     * then full name.
     */
    @Test
    public void formRefusesInItsOrder() {
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Next is pressed before any field is touched, so no view holds focus.
        TestSupport.press(form, R.id.next);
        assertEquals("Please enter email", TestSupport.snackbar(form));

        TestSupport.type(form, R.id.email_id, "dee@example");
        TestSupport.press(form, R.id.next);
        assertEquals("Invalid email format", TestSupport.snackbar(form));

        TestSupport.type(form, R.id.email_id, "dee@example.com");
        TestSupport.press(form, R.id.next);
        assertEquals("Please enter password", TestSupport.snackbar(form));

        TestSupport.type(form, R.id.password, "12345");
        TestSupport.press(form, R.id.next);
        assertEquals("Password must be 6 or more characters", TestSupport.snackbar(form));

        TestSupport.type(form, R.id.password, "123456");
        TestSupport.press(form, R.id.next);
        assertEquals("Please enter fullname", TestSupport.snackbar(form));
        // getNextStartedActivity takes the oldest started intent, so null means none of the
        // refused presses started any activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void addressAlreadyInUseIsRefusedWithTheReasonAndBackReturnsToTheForm() {
        String email = "taken" + System.nanoTime() + "@example.com";
        TestSupport.verifiedAccount(email, "secret1");
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        TestSupport.type(form, R.id.email_id, email);
        TestSupport.type(form, R.id.password, "secret2");
        TestSupport.type(form, R.id.full_name, "Eve Taken");
        TestSupport.press(form, R.id.next);

        SignUpActivity2 creating = TestSupport.follow(form, SignUpActivity2.class);
        assertEquals("The email address is already in use by another account.", TestSupport.snackbar(creating));
        assertEquals("Sign up failed. Press Back to correct your details.",
                ((TextView) creating.findViewById(R.id.sign_up_status)).getText().toString());
        assertNull(shadowOf(creating).getNextStartedActivity());
        assertFalse(TestSupport.preferences().contains("fullName"));

        creating.onBackPressed();
        assertTrue(creating.isFinishing());
        // Back closes only the failing screen, so the form stays open for corrections.
        assertFalse(form.isFinishing());
    }

    /** What the database holds at UsersPicture/<uid>, read as the app reads it. */
    private static UsersPicture stored(String uid) {
        // A one-element array lets the anonymous listener hand back its value; it stays null if
        // there is no record or the read is cancelled, and idle() runs the read before the return.
        final UsersPicture[] found = new UsersPicture[1];
        FirebaseDatabase.getInstance().getReference("UsersPicture").child(uid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        found[0] = dataSnapshot.getValue(UsersPicture.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
        TestSupport.idle();
        return found[0];
    }
}
