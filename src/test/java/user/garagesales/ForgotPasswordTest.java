/*
 * Robolectric tests of the password-reset screen reached from the login screen. A verified address
 * gets the reset-link message, while an empty, a malformed and an unknown address each get their
 * own snackbar. For the unknown address the content view is watched for added snackbar views, so
 * the test counts every message shown and not only the last one.
 */
package user.garagesales;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void knownAddressIsSentTheResetLink() {
        // A timestamped address keeps the verified account distinct from any made by an earlier
        // test.
        String email = "forgot" + System.nanoTime() + "@example.com";
        TestSupport.verifiedAccount(email, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.press(login, R.id.forgot);
        ForgotPasswordActivity reset = TestSupport.follow(login, ForgotPasswordActivity.class);
        TestSupport.type(reset, R.id.enter_email, email);
        TestSupport.press(reset, R.id.send_button);
        assertEquals("Link to reset password emailed", TestSupport.snackbar(reset));
    }

    @Test
    public void refusalsThenAnUnknownAddress() {
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        TestSupport.type(reset, R.id.enter_email, "");
        TestSupport.press(reset, R.id.send_button);
        assertEquals("Please enter email", TestSupport.snackbar(reset));

        // Lacks an @ sign and is refused as malformed.
        TestSupport.type(reset, R.id.enter_email, "nobody at example.com");
        TestSupport.press(reset, R.id.send_button);
        assertEquals("Invalid email format", TestSupport.snackbar(reset));

        // An unknown address is told once, as such. (A message still on screen would let a second
        // take the place of the first before it shows: the earlier one times out first.)
        TestSupport.idleFor(3000);
        // Gathers the text of each snackbar view added under the content view; the listener is set
        // only after the earlier messages have timed out.
        final List<String> shown = new ArrayList<>();
        ViewGroup content = reset.findViewById(android.R.id.content);
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only added views that contain a snackbar text view are recorded.
                TextView text = child.findViewById(R.id.snackbar_text);
                if (text != null) {
                    shown.add(text.getText().toString());
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        TestSupport.type(reset, R.id.enter_email, "nobody" + System.nanoTime() + "@example.com");
        TestSupport.press(reset, R.id.send_button);
        // Exactly one message appears, so the unknown address is reported once and nothing follows
        // it.
        assertEquals(Arrays.asList("Email not found"), shown);
        assertEquals("Email not found", TestSupport.snackbar(reset));
    }
}
