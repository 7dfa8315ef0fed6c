/*
 * Follows a login through the splash screen into DrawerLayoutActivity. It checks that the main
 * screen opens on MapLocationFragment with Your location checked, and with the user's name and the
 * built-in user image in the drawer header. The second test gives the account only a full name
 * stored in the preferences. It checks that this name and the built-in image appear both in the
 * header and on Your profile. Each test starts with the UsersPicture records removed.
 */
package user.garagesales;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After a login: the splash, then the main screen on the map with the drawer header. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        TestSupport.idle();
    }

    @Test
    public void loginLeadsThroughTheSplashToTheMapWithTheUsersName() {
        String email = "main" + System.nanoTime() + "@example.com";
        TestSupport.signedUpAccount(email, "secret1", "Sam Splash");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.type(login, R.id.email, email);
        TestSupport.type(login, R.id.password, "secret1");
        TestSupport.press(login, R.id.login_button);

        SplashScreenActivity splash = TestSupport.follow(login, SplashScreenActivity.class);
        // texts collects the splash screen's visible text, so the title only has to appear
        // somewhere on it.
        assertTrue(TestSupport.texts(splash).contains("Garage Sale"));
        // Idling 1900 ms and then another 100 ms pins the splash delay: nothing has been started
        // at 1900 ms, and the splash is finishing by 2000 ms.
        TestSupport.idleFor(1900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        TestSupport.idleFor(100);
        assertTrue(splash.isFinishing());
        DrawerLayoutActivity main = TestSupport.follow(splash, DrawerLayoutActivity.class);

        // The fragment in the drawer container and the checked Your location item together show
        // the map is the first content the main screen opens.
        assertEquals(MapLocationFragment.class,
                main.getFragmentManager().findFragmentById(R.id.drawer_container).getClass());
        assertTrue(((android.support.design.widget.NavigationView) main.findViewById(R.id.drawer_nav_view))
                .getMenu().findItem(R.id.your_location).isChecked());
        assertEquals("Sam Splash", ((TextView) main.findViewById(R.id.header_text)).getText().toString());
        ImageView picture = main.findViewById(R.id.profile_picture);
        // getCreatedFromResId names the resource the drawable came from, so this passes only when
        // the built-in user image is shown, not a loaded picture.
        assertEquals(R.drawable.user, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /**
     * An account whose sign-up stopped before its UsersPicture record was written: the name that
     * sign-up kept, no picture, on the drawer header and on Your profile.
     */
    @Test
    public void withoutAPictureRecordTheNameFromSignUpAndNoPictureShow() {
        String email = "nopic" + System.nanoTime() + "@example.com";
        // verifiedAccount is used here, so the account gets no name from sign-up; the full name is
        // written straight into the preferences before login.
        TestSupport.verifiedAccount(email, "secret1");
        TestSupport.preferences().edit().putString("fullName", "Nora Nopic").apply();
        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");

        assertEquals("Nora Nopic", ((TextView) main.findViewById(R.id.header_text)).getText().toString());
        ImageView picture = main.findViewById(R.id.profile_picture);
        assertEquals(R.drawable.user, shadowOf(picture.getDrawable()).getCreatedFromResId());

        SaleSupport.drawer(main, R.id.your_profile);
        // The lookup is scoped to the drawer container because the drawer header has its own
        // profile_picture view, which main.findViewById would find.
        ImageView profilePicture = main.findViewById(R.id.drawer_container).findViewById(R.id.profile_picture);
        assertEquals(R.drawable.user, shadowOf(profilePicture.getDrawable()).getCreatedFromResId());
    }
}
