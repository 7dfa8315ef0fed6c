/*
 * Checks that the app's launcher intent resolves to the login screen. It also checks that this
 * screen, once built, shows the "Garage Sale" title, the email and password fields, the Login
 * button and the sign-up and forgot links.
 */
package user.garagesales;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensTheLoginScreen() {
        // The intent is limited to the app's own package, so the query lists only this app's
        // launcher activities, and the first match is the one a home screen would open.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(LoginActivity.class.getName(), name);

        // Building with the same launcher intent and calling setup() runs create, start and
        // resume, so the layout is inflated before any view is looked up.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        assertEquals("Garage Sale", ((TextView) login.findViewById(R.id.app_title)).getText().toString());
        assertNotNull((EditText) login.findViewById(R.id.email));
        assertNotNull((EditText) login.findViewById(R.id.password));
        assertEquals("Login", ((Button) login.findViewById(R.id.login_button)).getText().toString());
        assertNotNull((TextView) login.findViewById(R.id.sign_up));
        assertNotNull((TextView) login.findViewById(R.id.forgot));
    }
}
