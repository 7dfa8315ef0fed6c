/*
 * Checks logging out from the navigation drawer. The Log out item opens a confirmation dialog, and
 * its negative answer leaves the login as it was. Its positive answer empties the stored
 * preferences, signs the user out of Firebase and finishes the screen in favour of the login
 * screen. Each test starts with the UsersPicture records removed, then signs up and logs in a
 * fresh account through TestSupport. askToLogOut opens the dialog the same way each time it is
 * needed.
 */
package user.garagesales;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @Before
    public void clearDatabase() {
        // Removing UsersPicture keeps pictures from earlier tests off the logged-in screen; idle
        // lets the pending removal run before the test continues.
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        TestSupport.idle();
    }

    @Test
    public void logOutAsksFirstThenClearsTheLoginAndTheNextStartShowsTheForm() {
        // nanoTime makes the address unique, so sign-up never meets an account left by an earlier
        // test.
        String email = "logout" + System.nanoTime() + "@example.com";
        TestSupport.signedUpAccount(email, "secret1", "Ida Out");
        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");

        AlertDialog question = askToLogOut(main);
        assertEquals("Are you sure you want to log out?", shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(question.isShowing());
        assertFalse(main.isFinishing());
        // The stored email still being present shows that cancelling did not clear the login.
        assertEquals(email, TestSupport.preferences().getString("userEmail", null));

        askToLogOut(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // The positive answer must clear every preference, not just the email, and finish the main
        // screen.
        assertTrue(TestSupport.preferences().getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(main.isFinishing());
        LoginActivity login = TestSupport.follow(main, LoginActivity.class);
        assertFalse(login.isFinishing());

        // A new login screen that stays open with its button shown proves nothing remembered would
        // skip the form on the next start.
        LoginActivity nextStart = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(nextStart.isFinishing());
        assertTrue(nextStart.findViewById(R.id.login_button).isShown());
    }

    /**
     * Opens the drawer and fires the Log out menu item directly, then returns the newest alert
     * dialog, failing at once if it is not showing.
     */
    private static AlertDialog askToLogOut(DrawerLayoutActivity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ((NavigationView) main.findViewById(R.id.drawer_nav_view)).getMenu().performIdentifierAction(R.id.log_out, 0);
        TestSupport.idle();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(question.isShowing());
        return question;
    }
}
