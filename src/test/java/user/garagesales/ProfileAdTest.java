/*
 * Checks the Your profile screen reached from the drawer. It covers the user's own ad with its
 * address, dates and times, and the "None" answers when the user has no current ad. It also covers
 * deleting the ad from the toolbar after a confirmation. Setup clears Locations and UsersPicture,
 * signs in a fresh user and stores an ad under "someone-else", so each test can check that another
 * user's ad is neither shown nor removed. Ads are written with SaleSupport.storeAd, whose day
 * arguments count from today.
 */
package user.garagesales;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Your profile (ProfileFragment): the user's ad, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAdTest {

    /**
     * The signed-in main screen and the user's id, both set up fresh before each test.
     */
    private DrawerLayoutActivity main;
    private String uid;

    @Before
    public void signedIn() {
        FirebaseDatabase.getInstance().getReference("Locations").removeValue();
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        TestSupport.idle();
        main = SaleSupport.signedInMainScreen("Pat Profile");
        uid = SaleSupport.uid();
        // This other user's ad runs today only, with a single time pair, and is present in every
        // test.
        SaleSupport.storeAd("someone-else", "1 Other Road", "Halifax", "Nova Scotia", "Canada", "B3H 1A1",
                0, 0, "08:0", "11:0");
    }

    @Test
    public void yourProfileShowsTheUsersAdWithEachDayThatHasTimes() {
        // Days 1 and 2 with two time pairs, so exactly the first two day rows are filled.
        SaleSupport.storeAd(uid, "77 King Street", "Toronto", "Ontario", "Canada", "M5H 1J9", 1, 2,
                "09:0", "12:0", "10:30", "15:0");
        SaleSupport.drawer(main, R.id.your_profile);

        assertEquals("Your Ad", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("77 King Street", SaleSupport.text(main, R.id.address_line_1));
        assertEquals("Toronto", SaleSupport.text(main, R.id.city));
        assertEquals("Ontario", SaleSupport.text(main, R.id.state));
        assertEquals("Canada", SaleSupport.text(main, R.id.country));
        assertEquals("M5H 1J9", SaleSupport.text(main, R.id.postal_code));
        // Dates are compared with SaleSupport.day, so the expected text follows the same offsets
        // from today as the stored ad.
        assertEquals(SaleSupport.day(1), SaleSupport.text(main, R.id.start_date));
        assertEquals(SaleSupport.day(2), SaleSupport.text(main, R.id.end_date));
        // Times are shown as stored with " hrs" appended; "09:0" keeps its single trailing zero.
        assertEquals("09:0 hrs", SaleSupport.text(main, R.id.start_time1));
        assertEquals("12:0 hrs", SaleSupport.text(main, R.id.end_time1));
        assertEquals("10:30 hrs", SaleSupport.text(main, R.id.start_time2));
        assertEquals("15:0 hrs", SaleSupport.text(main, R.id.end_time2));
        // Every listed view for days 3, 4 and 5 must be gone, because the ad gives only two time
        // pairs.
        for (int id : new int[]{R.id.day3_start, R.id.start_time3, R.id.day3_end, R.id.end_time3,
                R.id.day4_start, R.id.end_time4, R.id.day5_start, R.id.end_time5}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        // The loading text ends INVISIBLE, not GONE, once the ad is shown.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.loading_text).getVisibility());
    }

    @Test
    public void withoutAnAdEditAndDeleteAnswerThatThereIsNone() {
        SaleSupport.drawer(main, R.id.your_profile);
        assertEquals("None", SaleSupport.text(main, R.id.address_line_1));

        // The address and timing headings start an edit; with no ad of the user's own, each
        // answers with the same message.
        TestSupport.press(main, R.id.address_heading);
        assertEquals("You do not have an active sale ad to edit.", SaleSupport.dialogMessage());
        SaleSupport.answerDialog(BUTTON_POSITIVE);
        TestSupport.press(main, R.id.timing_heading);
        assertEquals("You do not have an active sale ad to edit.", SaleSupport.dialogMessage());
        SaleSupport.answerDialog(BUTTON_POSITIVE);
        deleteFromTheMenu(main);
        assertEquals("You do not have an active sale ad to delete.", SaleSupport.dialogMessage());
        SaleSupport.answerDialog(BUTTON_POSITIVE);
        // Refusing the delete leaves the other user's ad in place.
        assertNotNull(SaleSupport.storedAd("someone-else"));
    }

    /** An ad whose last day has passed is not shown, and the loader goes. */
    @Test
    public void anEndedAdIsNotShownAndTheLoaderGoes() {
        // The ad ran from three days ago to yesterday, so it counts as ended.
        SaleSupport.storeAd(uid, "77 King Street", "Toronto", "Ontario", "Canada", "M5H 1J9", -3, -1,
                "09:0", "12:0");
        SaleSupport.drawer(main, R.id.your_profile);

        assertEquals("None", SaleSupport.text(main, R.id.address_line_1));
        // The profile's loader uses the progressBar id, not the map's progress_bar.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.loading_text).getVisibility());
    }

    @Test
    public void deleteAsksThenRemovesTheAdAndTheProfileShowsNone() {
        SaleSupport.storeAd(uid, "77 King Street", "Toronto", "Ontario", "Canada", "M5H 1J9", 0, 0,
                "20:0", "22:0");
        SaleSupport.drawer(main, R.id.your_profile);
        assertEquals("77 King Street", SaleSupport.text(main, R.id.address_line_1));

        deleteFromTheMenu(main);
        assertEquals("Are you sure you want to delete this ad?", SaleSupport.dialogMessage());
        SaleSupport.answerDialog(BUTTON_POSITIVE);
        // The delete removes only this user's ad.
        assertNull(SaleSupport.storedAd(uid));
        assertNotNull(SaleSupport.storedAd("someone-else"));

        // Deleting starts a new main screen. The checks come after 2500 ms of simulated time, by
        // which that screen shows Your Ad and None.
        DrawerLayoutActivity after = TestSupport.follow(main, DrawerLayoutActivity.class);
        TestSupport.idleFor(2500);
        assertEquals("Your Ad", ((Toolbar) after.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("None", SaleSupport.text(after, R.id.address_line_1));
    }

    /** Taps the toolbar's Delete ad action that the profile puts there. */
    private static void deleteFromTheMenu(Activity main) {
        // The action's title is asserted before it is fired, so a missing or renamed item fails
        // here rather than silently doing nothing.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Delete ad", toolbar.getMenu().findItem(R.id.delete_btn).getTitle().toString());
        toolbar.getMenu().performIdentifierAction(R.id.delete_btn, 0);
        TestSupport.idle();
    }
}
