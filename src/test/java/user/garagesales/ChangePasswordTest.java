/*
 * Covers changing a password from start to finish. One test reaches the form through the drawer's
 * Settings page, changes the password and shows by logging in that only the new one works. The
 * other test opens the form directly and checks each local refusal in turn, then a wrong old
 * password, then a new password the service rejects. The helpers fill all four fields, press
 * Change and return the confirmation dialog, which appears only after every local check passes.
 */
package user.garagesales;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Before
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        TestSupport.idle();
    }

    @Test
    public void passwordIsChangedFromSettingsAndOnlyTheNewOneLogsIn() {
        // nanoTime makes the email unique, so each run signs up an account that has never been
        // used.
        String email = "change" + System.nanoTime() + "@example.com";
        TestSupport.signedUpAccount(email, "secret1", "Gus Change");
        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ((NavigationView) main.findViewById(R.id.drawer_nav_view)).getMenu().performIdentifierAction(R.id.settings, 0);
        TestSupport.idle();
        TestSupport.press(main, R.id.settings_change_password);
        ChangePasswordActivity change = TestSupport.follow(main, ChangePasswordActivity.class);

        fill(change, email, "secret1", "secret9", "secret9");
        AlertDialog question = confirm(change);
        assertEquals("You will be taken to login page after password is changed to re-login with new password. "
                        + "Are you sure you want to do this now?",
                ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("Password Changed", ShadowToast.getTextOfLatestToast());
        // A successful change empties the shared preferences, so nothing from the old session
        // carries over.
        assertTrue(TestSupport.preferences().getAll().isEmpty());
        Intent next = shadowOf(change).peekNextStartedActivity();
        // NEW_TASK together with CLEAR_TASK starts the login screen on a cleared task, so Back
        // cannot return to the signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        LoginActivity login = TestSupport.follow(change, LoginActivity.class);
        TestSupport.type(login, R.id.email, email);
        TestSupport.type(login, R.id.password, "secret1");
        TestSupport.press(login, R.id.login_button);
        // The old password is now refused with this snackbar; only "secret9" gets through to the
        // splash screen.
        assertEquals("Please check login credentials", TestSupport.snackbar(login));
        TestSupport.type(login, R.id.password, "secret9");
        TestSupport.press(login, R.id.login_button);
        TestSupport.follow(login, SplashScreenActivity.class);
    }

    @Test
    public void refusalsInTheirOrderThenAWrongOldPasswordThenAShortNewPassword() {
        String email = "refuse" + System.nanoTime() + "@example.com";
        TestSupport.signedUpAccount(email, "secret1", "Hal Refuse");
        // Built directly rather than through the drawer, since this test checks only the form.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Change is pressed before any field is touched, so no view holds focus.
        TestSupport.press(change, R.id.change_password);
        assertEquals("Please enter email", TestSupport.snackbar(change));
        // Each refusal assumes the fields before it are valid, so the cases follow the order in
        // which the form checks them: email format, then old password, new password, sameness,
        // re-entry, match.
        refused(change, "hal@", "", "", "", "Invalid email format");
        refused(change, email, "", "", "", "Please enter old password");
        refused(change, email, "secret1", "", "", "Please enter new password");
        refused(change, email, "secret1", "secret1", "", "Old password and new password are same");
        refused(change, email, "secret1", "secret9", "", "Please re-enter new password");
        refused(change, email, "secret1", "secret9", "secret8", "New passwords dont match");

        fill(change, email, "secret2", "secret9", "secret9");
        confirm(change).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // The wrong old password "secret2" fails authentication. The activity stays open and
        // starts nothing, so the user can correct the fields.
        assertEquals("Authentication Failed. Please check email and old password", TestSupport.snackbar(change));
        assertNull(shadowOf(change).getNextStartedActivity());
        assertFalse(change.isFinishing());

        // The service refuses the new password after the old one was accepted: its reason is told.
        fill(change, email, "secret1", "12345", "12345");
        confirm(change).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("The given password is invalid. [ Password should be at least 6 characters ]",
                ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    private static void fill(ChangePasswordActivity change, String email, String oldPassword,
                             String newPassword, String again) {
        // Every field is typed on each call, empty ones included, so each case is defined only by
        // its four arguments.
        TestSupport.type(change, R.id.email, email);
        TestSupport.type(change, R.id.old_password, oldPassword);
        TestSupport.type(change, R.id.new_password, newPassword);
        TestSupport.type(change, R.id.re_enter_new_password, again);
    }

    private static void refused(ChangePasswordActivity change, String email, String oldPassword,
                                String newPassword, String again, String message) {
        fill(change, email, oldPassword, newPassword, again);
        TestSupport.press(change, R.id.change_password);
        assertEquals(message, TestSupport.snackbar(change));
        // Any dialog shown earlier in the test would make this fail, so every refused call must
        // come before the first confirm.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Presses Change and gives the question asked before anything is sent. */
    private static AlertDialog confirm(ChangePasswordActivity change) {
        TestSupport.press(change, R.id.change_password);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // A showing dialog means all local checks passed.
        assertTrue(question.isShowing());
        return question;
    }
}
