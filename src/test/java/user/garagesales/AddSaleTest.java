/*
 * Each test gets a signed-in main screen from SaleSupport, walks the add-sale screens to the
 * summary and presses register. It then checks the dialog, the toast and the record stored under
 * the user's uid. Address checks are answered by the AddressValidationServer stub, which setUp
 * starts.
 */
package user.garagesales;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.addressvalidation.AddressValidationServer;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Placing a sale ad from the drawer: the wizard, the summary, the address check and the save. */
@RunWith(RobolectricTestRunner.class)
public class AddSaleTest {

    @Before
    public void setUp() throws Exception {
        // Both nodes are removed before every test, so one test's ad or picture record cannot
        // reach the next test.
        FirebaseDatabase.getInstance().getReference("Locations").removeValue();
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        TestSupport.idle();
        AddressValidationServer.start();
    }

    @Test
    public void placeAdWalksTheWizardSavesTheAdAndOpensYourProfileOnIt() throws Exception {
        DrawerLayoutActivity main = SaleSupport.signedInMainScreen("Sam Seller");
        // The two numbers match the summary's SaleSupport.day(1) start date and day(2) end date. A
        // two-day sale shows time pickers for the second day but none for the third.
        AddEndTimeActivity times = SaleSupport.walkToTimes(main, "24 Sussex Drive", "Unit #2", "Ottawa", "Canada",
                "Ontario", "K1M 1M4", 1, 2);
        assertEquals(View.VISIBLE, times.findViewById(R.id.day2_end).getVisibility());
        assertEquals(View.GONE, times.findViewById(R.id.day3_start).getVisibility());
        // A pick of hour 9 and minute 15 appears in the summary as "09:15 hrs". The hours and
        // minutes are zero-padded, so 16 and 0 shows as "16:00 hrs".
        SaleSupport.pickTime(times, R.id.day1_start, 9, 15);
        SaleSupport.pickTime(times, R.id.day1_end, 14, 45);
        SaleSupport.pickTime(times, R.id.day2_start, 10, 30);
        SaleSupport.pickTime(times, R.id.day2_end, 16, 0);
        TestSupport.press(times, R.id.next_item_button2);

        AddLocationSummary summary = TestSupport.follow(times, AddLocationSummary.class);
        assertEquals("24 Sussex Drive", SaleSupport.text(summary, R.id.address_line_1));
        assertEquals("Unit #2", SaleSupport.text(summary, R.id.address_line_2));
        assertEquals("Ottawa", SaleSupport.text(summary, R.id.city));
        assertEquals("Ontario", SaleSupport.text(summary, R.id.state));
        assertEquals("Canada", SaleSupport.text(summary, R.id.country));
        assertEquals("K1M 1M4", SaleSupport.text(summary, R.id.postal_code));
        assertEquals(SaleSupport.day(1), SaleSupport.text(summary, R.id.start_date));
        assertEquals(SaleSupport.day(2), SaleSupport.text(summary, R.id.end_date));
        assertEquals("09:15 hrs", SaleSupport.text(summary, R.id.start_time1));
        assertEquals("14:45 hrs", SaleSupport.text(summary, R.id.end_time1));
        assertEquals("10:30 hrs", SaleSupport.text(summary, R.id.start_time2));
        assertEquals("16:00 hrs", SaleSupport.text(summary, R.id.end_time2));
        // Only two days were set, so the third day's time row stays hidden.
        assertEquals(View.GONE, summary.findViewById(R.id.start_time3).getVisibility());

        SaleSupport.pressUntil(summary, R.id.register, "We check the validity of the address");
        // The positive answer to the address-check question leads to the save. The toast and the
        // record stored under the user's uid are checked next.
        SaleSupport.answerDialog(BUTTON_POSITIVE);
        assertEquals("Location Added", ShadowToast.getTextOfLatestToast());
        LocationDetail saved = SaleSupport.storedAd(SaleSupport.uid());
        assertEquals("24 Sussex Drive", saved.getAddressLine1());
        assertEquals("K1M 1M4", saved.getPostalCode());
        assertEquals(SaleSupport.day(2), saved.getEndDate());
        assertEquals("Unit #2", saved.getAddressLine2());
        // The stored time drops the " hrs" suffix the summary shows, and the unused third day
        // stays null.
        assertEquals("16:00", saved.getEndTime2());
        assertNull(saved.getStartTime3());

        // After saving, the app returns to the drawer activity on the user's own ad. The drawer
        // selection and the title are checked after 2.5 seconds, and the ad's fields only after a
        // further 5 seconds.
        DrawerLayoutActivity after = TestSupport.follow(summary, DrawerLayoutActivity.class);
        TestSupport.idleFor(2500);
        NavigationView drawer = after.findViewById(R.id.drawer_nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.your_profile).isChecked());
        assertEquals("Your Ad", ((Toolbar) after.findViewById(R.id.toolbar)).getTitle().toString());
        TestSupport.idleFor(5000);
        assertEquals("24 Sussex Drive", SaleSupport.text(after, R.id.address_line_1));
        assertEquals("Ottawa", SaleSupport.text(after, R.id.city));
        assertEquals(SaleSupport.day(1), SaleSupport.text(after, R.id.start_date));
        assertEquals("10:30 hrs", SaleSupport.text(after, R.id.start_time2));
    }

    @Test
    public void anAddressTheCheckCallsInvalidIsRefusedThroughTheStateScreen() throws Exception {
        DrawerLayoutActivity main = SaleSupport.signedInMainScreen("Una States");
        // This address differs from the accepted one in the next test only by its four-digit
        // postal code, "7870" instead of "78701".
        AddEndTimeActivity times = SaleSupport.walkToTimes(main, "1 Congress Ave", "", "Austin", "United States",
                "Texas", "7870", 1, 1);
        SaleSupport.pickTime(times, R.id.day1_start, 9, 0);
        SaleSupport.pickTime(times, R.id.day1_end, 12, 0);
        TestSupport.press(times, R.id.next_item_button2);
        AddLocationSummary summary = TestSupport.follow(times, AddLocationSummary.class);
        assertEquals("Texas", SaleSupport.text(summary, R.id.state));
        assertEquals("United States", SaleSupport.text(summary, R.id.country));

        SaleSupport.settle(2000);
        TestSupport.press(summary, R.id.register);
        // A refused address gives this dialog and a "Not Valid" toast, and nothing is stored under
        // the user's uid.
        assertEquals("Address is invalid. Please check address before registering.", SaleSupport.dialogMessage());
        assertEquals("Not Valid", ShadowToast.getTextOfLatestToast());
        assertNull(SaleSupport.storedAd(SaleSupport.uid()));
    }

    @Test
    public void aUnitedStatesAddressWithItsZipCodeIsRegisteredByAUserWithoutAPictureRecord() throws Exception {
        DrawerLayoutActivity main = SaleSupport.signedInMainScreen("Uma States");
        // Removing this user's picture record makes the saved ad carry "none" as its picture URL,
        // which is asserted below.
        FirebaseDatabase.getInstance().getReference("UsersPicture").child(SaleSupport.uid()).removeValue();
        AddEndTimeActivity times = SaleSupport.walkToTimes(main, "1 Congress Ave", "", "Austin", "United States",
                "Texas", "78701", 1, 1);
        SaleSupport.pickTime(times, R.id.day1_start, 9, 0);
        SaleSupport.pickTime(times, R.id.day1_end, 12, 0);
        TestSupport.press(times, R.id.next_item_button2);
        AddLocationSummary summary = TestSupport.follow(times, AddLocationSummary.class);

        SaleSupport.pressUntil(summary, R.id.register, "We check the validity of the address");
        SaleSupport.answerDialog(BUTTON_POSITIVE);
        assertEquals("Location Added", ShadowToast.getTextOfLatestToast());
        LocationDetail saved = SaleSupport.storedAd(SaleSupport.uid());
        assertEquals("78701", saved.getPostalCode());
        assertEquals("none", saved.getProfilePictureUrl());
    }

    @Test
    public void aUserWhoHasAnAdIsRefusedAnother() throws Exception {
        DrawerLayoutActivity main = SaleSupport.signedInMainScreen("Ada Again");
        String uid = SaleSupport.uid();
        // A stored ad with start and end offsets 0 and 0 and unpadded times "10:0" and "14:0". It
        // exists before the wizard runs, so the later register press is refused.
        SaleSupport.storeAd(uid, "9 Elm Street", "Toronto", "Ontario", "Canada", "M5V 2T6", 0, 0, "10:0", "14:0");

        AddEndTimeActivity times = SaleSupport.walkToTimes(main, "24 Sussex Drive", "", "Ottawa", "Canada",
                "Ontario", "K1M 1M4", 1, 1);
        SaleSupport.pickTime(times, R.id.day1_start, 9, 0);
        SaleSupport.pickTime(times, R.id.day1_end, 12, 0);
        TestSupport.press(times, R.id.next_item_button2);
        AddLocationSummary summary = TestSupport.follow(times, AddLocationSummary.class);
        SaleSupport.settle(2000);
        TestSupport.press(summary, R.id.register);

        assertEquals("An ad already exists. Please delete the ad before posting another ad.",
                SaleSupport.dialogMessage());
        // The first ad is still stored under the same uid, so the refused register wrote nothing
        // over it.
        assertEquals("9 Elm Street", SaleSupport.storedAd(uid).getAddressLine1());
    }
}
