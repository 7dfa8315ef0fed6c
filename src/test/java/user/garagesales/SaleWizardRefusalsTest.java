/*
 * Tests walk the sale-ad wizard from the drawer's Place ad and press each screen's Next with
 * missing or wrong input, expecting each refusal message in the order the screen checks them.
 * refused clears the screen's started activities, presses, compares the latest dialog's message,
 * checks that nothing started and closes the dialog with its positive button. Between refusals the
 * tests fix one field at a time through SaleSupport's typing and picker helpers until the screen
 * lets the wizard move on. @Before empties both database trees and builds a fresh signed-in main
 * screen for each test.
 */
package user.garagesales;

import android.app.Activity;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Each wizard screen's refusals, in their order, met while walking the wizard from Place ad. */
@RunWith(RobolectricTestRunner.class)
public class SaleWizardRefusalsTest {

    /**
     * A new main screen for each test, built by signedIn.
     */
    private DrawerLayoutActivity main;

    @Before
    public void signedIn() {
        FirebaseDatabase.getInstance().getReference("Locations").removeValue();
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        // Idle lets the removals finish before the new user's records are written.
        TestSupport.idle();
        main = SaleSupport.signedInMainScreen("Rita Refused");
    }

    @Test
    public void addressScreensRefuseAnEmptyLine1CityAndPostalCode() {
        SaleSupport.drawer(main, R.id.place_ad);
        AddAddressLine1Activity line1 = TestSupport.follow(main, AddAddressLine1Activity.class);
        // Each screen's Next is pressed before its field is touched, so no view holds focus.
        refused(line1, R.id.next_item_button, "Please enter Address Line 1");
        TestSupport.type(line1, R.id.address_line_1, "5 Bay Street");
        TestSupport.press(line1, R.id.next_item_button);

        AddAddressLine2Activity line2 = TestSupport.follow(line1, AddAddressLine2Activity.class);
        TestSupport.press(line2, R.id.next_item_button2);
        AddCityActivity city = TestSupport.follow(line2, AddCityActivity.class);
        refused(city, R.id.next_item_button2, "Please enter City");
        TestSupport.type(city, R.id.city, "Toronto");
        TestSupport.press(city, R.id.next_item_button2);

        AddCountryActivity country = TestSupport.follow(city, AddCountryActivity.class);
        // With no choice made, Continue leads to the province screen, the screen walkToStartDate
        // takes for Canada.
        TestSupport.press(country, R.id.continue_btn);
        AddProvinceActivity province = TestSupport.follow(country, AddProvinceActivity.class);
        // The province screen also moves on with no choice made.
        TestSupport.press(province, R.id.next_item_button2);
        AddPostalCodeActivity postal = TestSupport.follow(province, AddPostalCodeActivity.class);
        refused(postal, R.id.next_item_button2, "Please enter Postal Code");
        TestSupport.type(postal, R.id.postal_code, "M5J 2N8");
        TestSupport.press(postal, R.id.next_item_button2);
        TestSupport.follow(postal, AddStartDateActivity.class);
    }

    @Test
    public void dateScreensRefuseAPastStartAnEndBeforeItAndMoreThanFiveDays() {
        AddStartDateActivity start = SaleSupport.walkToStartDate(main, "5 Bay Street", "", "Toronto",
                "Canada", "Ontario", "M5J 2N8");
        // Each screen's Next is pressed before its field is touched, so no view holds focus.
        refused(start, R.id.next_item_button2, "Please select start date");
        // Typed text is not a picked date, so the screen still treats the start date as missing.
        TestSupport.type(start, R.id.choose_start_date, "tomorrow");
        refused(start, R.id.next_item_button2, "Please select start date");
        // -1 is yesterday, which gets the past-date refusal.
        SaleSupport.pickDate(start, R.id.choose_start_date, -1);
        refused(start, R.id.next_item_button2, "Please select today's or a future date");
        SaleSupport.pickDate(start, R.id.choose_start_date, 2);
        TestSupport.press(start, R.id.next_item_button2);

        AddEndDateActivity end = TestSupport.follow(start, AddEndDateActivity.class);
        refused(end, R.id.next_item_button2, "Please select end date");
        TestSupport.type(end, R.id.choose_end_date, "next week");
        refused(end, R.id.next_item_button2, "Please select end date");
        SaleSupport.pickDate(end, R.id.choose_end_date, 1);
        // End at +1 falls before the start at +2.
        refused(end, R.id.next_item_button2, "Please select date equal to or greater than selected start date");
        SaleSupport.pickDate(end, R.id.choose_end_date, 7);
        // Start +2 and end +7 span days 2 through 7, six days, so this is refused; end +6 spans
        // days 2 through 6, five days, and is accepted.
        refused(end, R.id.next_item_button2,
                "The sale must be limited to 5 or less than 5 days. Please choose a different date");
        SaleSupport.pickDate(end, R.id.choose_end_date, 6);
        TestSupport.press(end, R.id.next_item_button2);

        AddEndTimeActivity times = TestSupport.follow(end, AddEndTimeActivity.class);
        // A five-day sale makes the fields of day 1 through day 5 visible.
        for (int id : new int[]{R.id.day1_start, R.id.day3_end, R.id.day5_start, R.id.day5_end}) {
            assertEquals(View.VISIBLE, times.findViewById(id).getVisibility());
        }
    }

    @Test
    public void timeScreenRefusesMissingAndNonIncreasingTimesDayByDay() {
        // Start at +1 and end at +2 make a two-day sale, so only days 1 and 2 are checked.
        AddEndTimeActivity times = SaleSupport.walkToTimes(main, "5 Bay Street", "", "Toronto", "Canada",
                "Ontario", "M5J 2N8", 1, 2);

        // Next is pressed before any time is touched, so no view holds focus.
        refused(times, R.id.next_item_button2, "Please enter day 1 start time");
        SaleSupport.pickTime(times, R.id.day1_start, 10, 0);
        refused(times, R.id.next_item_button2, "Please enter day 1 end time");
        // With day 1 starting at 10:00, an end at 0:00 gets the different start/end message and
        // 10:45 gets the future end message; 13:00 passes.
        SaleSupport.pickTime(times, R.id.day1_end, 0, 0);
        refused(times, R.id.next_item_button2, "Please choose different day 1 start/end time");
        SaleSupport.pickTime(times, R.id.day1_end, 10, 45);
        refused(times, R.id.next_item_button2, "Please enter a future end 1 time");
        SaleSupport.pickTime(times, R.id.day1_end, 13, 0);
        refused(times, R.id.next_item_button2, "Please enter day 2 start time");
        SaleSupport.pickTime(times, R.id.day2_start, 15, 0);
        // Day 2 ends at 11:00, before its 15:00 start, which gets the future end message; 17:30
        // passes and Next leads to the summary.
        SaleSupport.pickTime(times, R.id.day2_end, 11, 0);
        refused(times, R.id.next_item_button2, "Please enter a future end 2 time");
        SaleSupport.pickTime(times, R.id.day2_end, 17, 30);
        TestSupport.press(times, R.id.next_item_button2);
        TestSupport.follow(times, AddLocationSummary.class);
    }

    /** Presses the button: the screen answers with the message and starts nothing. */
    private static void refused(Activity screen, int button, String message) {
        // Clearing first means the assertion below sees only what this press started.
        shadowOf(screen).clearNextStartedActivities();
        TestSupport.press(screen, button);
        assertEquals(message, SaleSupport.dialogMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Closing the dialog lets the next press's dialog become the latest one that dialogMessage
        // reads.
        SaleSupport.answerDialog(BUTTON_POSITIVE);
    }
}
