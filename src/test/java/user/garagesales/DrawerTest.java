/*
 * Robolectric tests that drive the main screen's navigation drawer by tapping its items by their
 * visible titles. After each tap they check one of two outcomes: for items handled in place, the
 * fragment in the drawer container, the toolbar title and the checked menu item; for items that
 * open another screen, which activity was started and what Back returns to. Each test starts from
 * a freshly signed-up account logged in on the main screen. The tap helper finds each row by
 * searching the scrolled navigation list with clickable, and item reads checked states straight
 * from the NavigationView menu.
 */
package user.garagesales;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The drawer of the main screen: each item as its listener in DrawerLayoutActivity says. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The logged-in main screen, set anew before each test; assertShown always reads this activity
     * rather than one passed in.
     */
    private DrawerLayoutActivity main;

    @Before
    public void loggedInOnTheMainScreen() {
        // Removes the UsersPicture node so each test starts without picture data left by an
        // earlier test.
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        // The nanosecond timestamp makes each run's address distinct, so sign-up does not meet an
        // account created by an earlier test.
        String email = "drawer" + System.nanoTime() + "@example.com";
        TestSupport.signedUpAccount(email, "secret1", "Dora Drawer");
        main = TestSupport.logIn(email, "secret1");
    }

    @Test
    public void viewAdsProfileSettingsAndLocationSwapTheMainScreen() {
        // These four items replace the fragment in place, so one activity serves every check, and
        // the final isFinishing check confirms it was never closed along the way.
        tap(main, "View ads");
        assertShown(GeneralListFragment4.class, "View Ads", R.id.view_ads);

        tap(main, "Your profile");
        assertShown(ProfileFragment.class, "Your Ad", R.id.your_profile);

        tap(main, "Settings");
        assertShown(SettingsFragment.class, "Settings", R.id.settings);
        // The change-password control must be in the view tree, showing the settings layout was
        // inflated and not only the fragment object created.
        assertNotNull(main.findViewById(R.id.settings_change_password));

        tap(main, "Your location");
        assertShown(MapLocationFragment.class, "Current Location", R.id.your_location);
        assertFalse(main.isFinishing());
    }

    @Test
    public void placeAdClosesTheDrawerAndOpensTheWizardOverTheMainScreen() {
        tap(main, "Place ad");

        // Unlike the items above, Place ad starts another activity: the drawer must be closed and
        // the main screen kept alive beneath the wizard.
        assertFalse(drawer(main).isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        TestSupport.follow(main, AddAddressLine1Activity.class);
        // The application-wide map-fragment flag, read through GarageSales, must be set by this
        // tap.
        assertTrue(((GarageSales) main.getApplication()).getMapFragmentFlag());
    }

    /** Back from About opens the main screen again on the map, with About ticked that once. */
    @Test
    public void aboutShowsItsTextAndBackReturnsToTheMap() {
        tap(main, "About");
        // About finishes the main screen as it starts, so coming back has to build a new
        // DrawerLayoutActivity.
        assertTrue(main.isFinishing());
        AboutActivity about = TestSupport.follow(main, AboutActivity.class);
        assertTrue(TestSupport.texts(about).contains("Garage Sale shows your location on a map"));

        DrawerLayoutActivity back = pressBack(about, DrawerLayoutActivity.class);
        assertOnTheMap(back);
        // The rebuilt screen shows the map yet ticks About, not Your location.
        assertTrue(item(back, R.id.about).isChecked());

        // A plain launch with no extras is the default case and ticks Your location.
        DrawerLayoutActivity nextStart = Robolectric.buildActivity(DrawerLayoutActivity.class).setup().get();
        assertTrue(item(nextStart, R.id.your_location).isChecked());
    }

    @Test
    public void privacyPolicyShowsItsTextAndBackReturnsToTheMap() {
        tap(main, "Privacy policy");
        assertFalse(drawer(main).isDrawerOpen(GravityCompat.START));
        // Privacy policy behaves like About: the drawer is closed and the main screen finishes.
        assertTrue(main.isFinishing());
        PrivacyPolicyActivity privacy = TestSupport.follow(main, PrivacyPolicyActivity.class);
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.pp_heading)).getText().toString());
        assertTrue(((TextView) privacy.findViewById(R.id.pp_how_information)).getText().toString()
                .startsWith("When you sign up we store your email address"));

        DrawerLayoutActivity back = pressBack(privacy, DrawerLayoutActivity.class);
        assertOnTheMap(back);
        assertTrue(item(back, R.id.privacy_policy).isChecked());
    }

    @Test
    public void termsOfUsageShowsItsTextAndBackReturnsToTheMap() {
        tap(main, "Terms of usage");
        assertFalse(drawer(main).isDrawerOpen(GravityCompat.START));
        assertTrue(main.isFinishing());
        TermsOfUsageActivity terms = TestSupport.follow(main, TermsOfUsageActivity.class);
        assertTrue(TestSupport.texts(terms).contains("Terms of Usage"));
        assertTrue(TestSupport.texts(terms).contains("By using Garage Sale you agree"));

        assertOnTheMap(pressBack(terms, DrawerLayoutActivity.class));
    }

    /**
     * After deleting the ad the main screen waits 2.5 s before Your profile shows: a tap meanwhile
     * wins, and turning the device meanwhile shows Your profile once the wait is over.
     */
    @Test
    public void duringTheWaitForYourProfileATapWinsAndTurningTheDeviceKeepsTheWait() {
        // deleteProfileFlag is the extra that starts the delayed switch to Your profile.
        Intent afterDelete = new Intent(main, DrawerLayoutActivity.class).putExtra("deleteProfileFlag", true);
        DrawerLayoutActivity waiting = Robolectric.buildActivity(DrawerLayoutActivity.class, afterDelete).setup().get();
        // The tap lands inside the 2.5 s wait; once it runs out the tapped View ads fragment must
        // still be shown, so the delayed switch was dropped.
        tap(waiting, "View ads");
        TestSupport.idleFor(2500);
        assertEquals(GeneralListFragment4.class, waiting.getFragmentManager().findFragmentById(R.id.drawer_container).getClass());
        assertTrue(item(waiting, R.id.view_ads).isChecked());

        // A second screen built from the same intent is recreated, as a rotation does, before the
        // wait ends; the switch must still reach the recreated instance, which turned.get()
        // returns.
        ActivityController<DrawerLayoutActivity> turned = Robolectric.buildActivity(DrawerLayoutActivity.class, afterDelete).setup();
        turned.recreate();
        TestSupport.idleFor(2500);
        assertEquals(ProfileFragment.class, turned.get().getFragmentManager().findFragmentById(R.id.drawer_container).getClass());
        assertTrue(item(turned.get(), R.id.your_profile).isChecked());
    }

    /** Opens the drawer as a swipe does and taps the item with that title. */
    private static void tap(DrawerLayoutActivity activity, String title) {
        // Idling after opening lets the drawer finish opening and laying out before its rows are
        // searched.
        drawer(activity).openDrawer(GravityCompat.START);
        TestSupport.idle();
        NavigationView navigation = activity.findViewById(R.id.drawer_nav_view);
        // The NavigationView's first child is the RecyclerView of menu rows; only rows currently
        // laid out exist as child views, hence the scrolling below.
        RecyclerView items = (RecyclerView) navigation.getChildAt(0);
        View item = null;
        // Scrolls one adapter position at a time and searches after each, so rows below the
        // visible area get laid out; the loop stops at the first match or after the last position.
        for (int position = 0; item == null && position < items.getAdapter().getItemCount(); position++) {
            items.scrollToPosition(position);
            TestSupport.idle();
            item = clickable(items, title);
        }
        // Naming the title in the failure points straight at a renamed or missing menu item.
        assertNotNull("no drawer item " + title, item);
        // The click goes to the row that owns the listener, not to the text view that matched.
        item.performClick();
        TestSupport.idle();
    }

    /** The view a tap on the text reaches: the nearest one, from the text up, that takes clicks. */
    private static View clickable(View view, String title) {
        // Matches the full text exactly; the text view itself normally has no click listener, so
        // the walk climbs through parents until one has.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (target != null && !target.hasOnClickListeners()) {
                target = (View) target.getParent();
            }
            return target;
        }
        // Depth-first over children in order, so if a title occurs twice the earlier row wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Presses Back on a page that must then be finishing, and hands over to TestSupport.follow for
     * the screen of the expected type.
     */
    private static <T extends Activity> T pressBack(Activity page, Class<T> expected) {
        page.onBackPressed();
        assertTrue(page.isFinishing());
        return TestSupport.follow(page, expected);
    }

    /**
     * Checks three signs on main that an item took effect: the fragment class in the container,
     * the toolbar title and the ticked menu item.
     */
    private void assertShown(Class<? extends Fragment> fragment, String title, int itemId) {
        assertEquals(fragment, main.getFragmentManager().findFragmentById(R.id.drawer_container).getClass());
        assertEquals(title, ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(item(main, itemId).isChecked());
    }

    /**
     * The fragment class alone is not enough; the map view must also be present in the view tree.
     */
    private static void assertOnTheMap(DrawerLayoutActivity activity) {
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.drawer_container);
        assertEquals(MapLocationFragment.class, shown.getClass());
        assertNotNull(activity.findViewById(R.id.map_view));
    }

    private static DrawerLayout drawer(Activity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    /**
     * Reads the checked state from the NavigationView menu model rather than from row views.
     */
    private static android.view.MenuItem item(DrawerLayoutActivity activity, int id) {
        return ((NavigationView) activity.findViewById(R.id.drawer_nav_view)).getMenu().findItem(id);
    }
}
