/*
 * Covers the login form. A verified account logs in and stores its email and a distance range, and
 * the finishing login screen hands over to the splash. A second login screen built afterwards
 * finishes at once and also goes to the splash, so the stored login is used without the form. The
 * second test walks through the refusals in the order the form checks them, each read from a
 * snackbar. It ends with an unverified address that saves nothing and starts no screen. Each test
 * starts with the UsersPicture records removed.
 */
package user.garagesales;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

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
public class LoginTest {

    @Before
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        TestSupport.idle();
    }

    @Test
    public void verifiedAccountLogsInAndTheNextStartGoesStraightOn() {
        String email = "login" + System.nanoTime() + "@example.com";
        TestSupport.signedUpAccount(email, "secret1", "Ann Login");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.type(login, R.id.email, email);
        TestSupport.type(login, R.id.password, "secret1");
        TestSupport.press(login, R.id.login_button);

        SharedPreferences preferences = TestSupport.preferences();
        assertEquals(email, preferences.getString("userEmail", null));
        // The distance range is stored as the text "5000", so it is read with getString rather
        // than as a number.
        assertEquals("5000", preferences.getString("distanceRange", null));
        // The account has no photo in the sign-in service, so no picture address is kept.
        assertFalse(preferences.contains("profilePictureUrl"));
        // A successful login finishes the login screen; follow then checks that the screen it
        // started is the splash.
        assertTrue(login.isFinishing());

        // MainScreenTest follows the splash on to the main screen.
        TestSupport.follow(login, SplashScreenActivity.class);

        LoginActivity nextStart = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Finishing straight away on the next start, with no input, is what proves the login was
        // remembered.
        assertTrue(nextStart.isFinishing());
        TestSupport.follow(nextStart, SplashScreenActivity.class);
    }

    @Test
    public void refusalsInTheirOrderThenWrongPasswordThenUnverifiedAddress() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Login is pressed before any field is touched, so no view holds focus.
        TestSupport.press(login, R.id.login_button);
        assertEquals("Please enter email", TestSupport.snackbar(login));

        // This address has no "@", and the password is still empty, so the format message showing
        // here means the format is checked before the password.
        TestSupport.type(login, R.id.email, "ann.example.com");
        TestSupport.press(login, R.id.login_button);
        assertEquals("Invalid email format", TestSupport.snackbar(login));

        String email = "unverified" + System.nanoTime() + "@example.com";
        TestSupport.type(login, R.id.email, email);
        TestSupport.press(login, R.id.login_button);
        // Once the email is valid, the empty password is the next thing refused.
        assertEquals("Please enter password", TestSupport.snackbar(login));

        // The account is created but never verified, so the right password later reaches the
        // verification check; idle lets the creation finish before typing.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestSupport.idle();
        TestSupport.type(login, R.id.password, "secret2");
        TestSupport.press(login, R.id.login_button);
        // A wrong password is refused with the credentials message before verification is looked
        // at.
        assertEquals("Please check login credentials", TestSupport.snackbar(login));

        TestSupport.type(login, R.id.password, "secret1");
        TestSupport.press(login, R.id.login_button);
        assertEquals("Email not verified. Please verify email and try to login", TestSupport.snackbar(login));
        // An unverified account leaves the preferences empty, keeps the form open and starts no
        // other activity.
        assertTrue(TestSupport.preferences().getAll().isEmpty());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
