/*
 * Robolectric tests of editing a stored sale ad from Your profile. One group covers the address
 * screen and the other the dates-and-times screen. Before each test, stored Locations and
 * UsersPicture data are removed, the address-validation stub is started and a user is signed in. A
 * two-day ad is then stored for that user and Your profile is opened from the drawer. Every press
 * of Edit goes through confirmEdit, which waits for a new dialog, checks the edit question and
 * answers Yes. Any refusal then appears as a further dialog, whose message the tests compare and
 * dismiss. Results are read back from storage with SaleSupport.storedAd and from the main screen
 * rebuilt after saving.
 */
package user.garagesales;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.TimeZone;

import stubs.addressvalidation.AddressValidationServer;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Editing the ad from Your profile: its address (EditProfileActivity1), its dates and times (EditProfileActivity2c). */
@RunWith(RobolectricTestRunner.class)
public class EditAdTest {

    /**
     * The question both edit screens ask before acting on Edit; confirmEdit asserts it on every
     * press.
     */
    private static final String ASK = "Are you sure you want to edit the ad?";

    private DrawerLayoutActivity main;
    private String uid;

    @Before
    public void signedInWithATwoDayAd() throws Exception {
        FirebaseDatabase.getInstance().getReference("Locations").removeValue();
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        // Lets pending work from the removals run before the user and ad are stored.
        TestSupport.idle();
        // Address checks made by the edit screen go to this stub, started before any screen is
        // opened.
        AddressValidationServer.start();
        main = SaleSupport.signedInMainScreen("Ed Editor");
        uid = SaleSupport.uid();
        // Dates are day offsets from today, so 1 and 2 mean tomorrow and the day after. Times come
        // in start/end pairs, one pair per day.
        SaleSupport.storeAd(uid, "77 King Street", "Toronto", "Ontario", "Canada", "M5H 1J9", 1, 2,
                "09:0", "12:0", "10:30", "15:0");
        SaleSupport.drawer(main, R.id.your_profile);
    }

    @Test
    public void editTheAddressSavesItAndYourProfileShowsIt() throws Exception {
        TestSupport.press(main, R.id.address_heading);
        EditProfileActivity1 edit = TestSupport.follow(main, EditProfileActivity1.class);
        assertTrue(main.isFinishing());
        assertEquals("77 King Street", SaleSupport.text(edit, R.id.address_line_1));
        assertEquals("Ontario", SaleSupport.text(edit, R.id.state));
        TestSupport.type(edit, R.id.address_line_1, "100 Queen Street West");
        TestSupport.type(edit, R.id.postal_code, "M5H 2N2");

        // Yes to the edit question brings up the validity-check notice, and Yes to that saves.
        confirmEdit(edit, R.id.edit_button);
        assertTrue(SaleSupport.dialogMessage().startsWith("We check the validity"));
        SaleSupport.answerDialog(BUTTON_POSITIVE);

        // Only the two typed fields change; the end date, day 2 start time and the id of the form
        // id- plus the user id must survive the save.
        LocationDetail saved = SaleSupport.storedAd(uid);
        assertEquals("100 Queen Street West", saved.getAddressLine1());
        assertEquals("M5H 2N2", saved.getPostalCode());
        assertEquals(SaleSupport.day(2), saved.getEndDate());
        assertEquals("10:30", saved.getStartTime2());
        assertEquals("id-" + uid, saved.getId());
        // Saving finishes the edit screen and starts the main screen again; idling 2.5 s covers
        // its wait before Your profile shows.
        DrawerLayoutActivity after = TestSupport.follow(edit, DrawerLayoutActivity.class);
        TestSupport.idleFor(2500);
        assertEquals("Your Ad", ((Toolbar) after.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("100 Queen Street West", SaleSupport.text(after, R.id.address_line_1));
        assertEquals("M5H 2N2", SaleSupport.text(after, R.id.postal_code));
    }

    @Test
    public void theAddressScreenRefusesMissingPartsOtherCountriesAndAnInvalidAddress() throws Exception {
        TestSupport.press(main, R.id.address_heading);
        EditProfileActivity1 edit = TestSupport.follow(main, EditProfileActivity1.class);
        // The stored address checks valid; the edits below check invalid, and that answer counts.
        // Edit is pressed before any field is touched, so no view holds focus.
        confirmEdit(edit, R.id.edit_button);
        assertTrue(SaleSupport.dialogMessage().startsWith("We check the validity"));
        SaleSupport.answerDialog(BUTTON_NEGATIVE);
        addressRefused(edit, R.id.address_line_1, "", "Please enter address line 1", "100 Queen Street West");
        addressRefused(edit, R.id.city, "", "Please enter city", "Toronto");
        addressRefused(edit, R.id.state, "", "Please enter state", "Ontario");
        // No correction here, because the next line types Mexico into the same field.
        addressRefused(edit, R.id.country, "", "Please enter country", null);
        addressRefused(edit, R.id.country, "Mexico",
                "Only Canada and (USA or United States) are allowed. Please enter as mentioned appropriately",
                "Canada");
        // Postal code stays empty until the next line types 12345, which with a Toronto address
        // fails the validity check.
        addressRefused(edit, R.id.postal_code, "", "Please enter postal code", null);
        TestSupport.type(edit, R.id.postal_code, "12345");
        confirmEdit(edit, R.id.edit_button);
        assertEquals("Address is invalid. Please check address before registering.", SaleSupport.dialogMessage());
        assertEquals("77 King Street", SaleSupport.storedAd(uid).getAddressLine1());
    }

    @Test
    public void editDatesAndTimesSavesThemAndYourProfileShowsThem() throws Exception {
        TestSupport.press(main, R.id.timing_heading);
        EditProfileActivity2c edit = TestSupport.follow(main, EditProfileActivity2c.class);
        // The screen opens filled from the stored ad, and since the ad has two days, the day 3 row
        // is hidden.
        assertEquals(SaleSupport.day(1), SaleSupport.text(edit, R.id.start_date));
        assertEquals("10:30", SaleSupport.text(edit, R.id.day2_start));
        assertEquals(View.GONE, edit.findViewById(R.id.day3).getVisibility());
        // Moves the sale to days 3 and 4, still two days, so the day count stays within what the
        // ad allows.
        SaleSupport.pickDate(edit, R.id.start_date, 3);
        SaleSupport.pickDate(edit, R.id.end_date, 4);
        SaleSupport.pickTime(edit, R.id.day1_start, 8, 0);
        // 00:05 checks that picked hours and minutes below ten are zero-padded.
        SaleSupport.pickTime(edit, R.id.day2_start, 0, 5);
        SaleSupport.pickTime(edit, R.id.day2_end, 18, 0);

        confirmEdit(edit, R.id.edit_timing_btn);
        SaleSupport.answerDialog(BUTTON_POSITIVE);

        LocationDetail saved = SaleSupport.storedAd(uid);
        assertEquals(SaleSupport.day(3), saved.getStartDate());
        assertEquals(SaleSupport.day(4), saved.getEndDate());
        // Picked times are stored as two-digit HH:mm, unlike the 09:0 form written when the ad was
        // stored directly.
        assertEquals("08:00", saved.getStartTime1());
        assertEquals("00:05", saved.getStartTime2());
        assertEquals("18:00", saved.getEndTime2());
        assertEquals("77 King Street", saved.getAddressLine1());
        assertEquals("id-" + uid, saved.getId());
        DrawerLayoutActivity after = TestSupport.follow(edit, DrawerLayoutActivity.class);
        TestSupport.idleFor(2500);
        assertEquals("Your Ad", ((Toolbar) after.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(SaleSupport.day(3), SaleSupport.text(after, R.id.start_date));
        assertEquals(SaleSupport.day(4), SaleSupport.text(after, R.id.end_date));
        // Your profile shows each stored time with hrs appended.
        assertEquals("08:00 hrs", SaleSupport.text(after, R.id.start_time1));
        assertEquals("00:05 hrs", SaleSupport.text(after, R.id.start_time2));
        assertEquals("18:00 hrs", SaleSupport.text(after, R.id.end_time2));
    }

    @Test
    public void editDatesAcrossTheSpringClockChangeSavesThem() throws Exception {
        // Keeps the process default zone so finally can restore it; later tests in the same JVM
        // would otherwise run on Toronto time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Toronto"));
        try {
            // The next day whose clocks spring forward: its midnight is 23 hours before the next.
            ZoneRules rules = ZoneId.of("America/Toronto").getRules();
            // Steps through the zone's transitions until the first gap, a spring-forward change;
            // fall-back transitions are overlaps and are skipped.
            ZoneOffsetTransition change = rules.nextTransition(Instant.now());
            while (!change.isGap()) {
                change = rules.nextTransition(change.getInstant());
            }
            // Day offset from today to the date of the gap, taken from the local date-time just
            // before it; the start date goes on that day and the end date on the next.
            int fromToday = (int) ChronoUnit.DAYS.between(LocalDate.now(ZoneId.of("America/Toronto")),
                    change.getDateTimeBefore().toLocalDate());
            TestSupport.press(main, R.id.timing_heading);
            EditProfileActivity2c edit = TestSupport.follow(main, EditProfileActivity2c.class);
            SaleSupport.pickDate(edit, R.id.start_date, fromToday);
            SaleSupport.pickDate(edit, R.id.end_date, fromToday + 1);

            confirmEdit(edit, R.id.edit_timing_btn);

            LocationDetail saved = SaleSupport.storedAd(uid);
            // The stored dates must be exactly the picked days, with no shift caused by the
            // 23-hour day.
            assertEquals(SaleSupport.day(fromToday), saved.getStartDate());
            assertEquals(SaleSupport.day(fromToday + 1), saved.getEndDate());
            TestSupport.follow(edit, DrawerLayoutActivity.class);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aSecondYesChecksEveryDayAgain() throws Exception {
        // Replaces the ad with a three-day one, days 1 to 3, and reopens Your profile so the edit
        // screen reads it.
        SaleSupport.storeAd(uid, "77 King Street", "Toronto", "Ontario", "Canada", "M5H 1J9", 1, 3,
                "09:00", "12:00", "10:30", "15:00", "10:00", "16:00");
        SaleSupport.drawer(main, R.id.your_profile);
        TestSupport.press(main, R.id.timing_heading);
        EditProfileActivity2c edit = TestSupport.follow(main, EditProfileActivity2c.class);
        // A 9:00 end is before day 3's 10:00 start, so day 3 is refused.
        SaleSupport.pickTime(edit, R.id.day3_end, 9, 0);
        timingRefused(edit, "Please enter a future end 3 time");
        // Day 1 is broken (8:00 end before its 9:00 start) while day 3 is repaired; the refusal
        // now names day 1, so the second Yes rechecked from day 1 instead of resuming at day 3.
        SaleSupport.pickTime(edit, R.id.day1_end, 8, 0);
        SaleSupport.pickTime(edit, R.id.day3_end, 17, 0);
        timingRefused(edit, "Please enter a future end 1 time");

        // Neither refusal saved: the screen is still open and day 3's stored end is still 16:00.
        assertFalse(edit.isFinishing());
        assertEquals("16:00", SaleSupport.storedAd(uid).getEndTime3());
    }

    @Test
    public void theTimingScreenRefusesDatesAndTimesInTheirOrder() throws Exception {
        TestSupport.press(main, R.id.timing_heading);
        EditProfileActivity2c edit = TestSupport.follow(main, EditProfileActivity2c.class);
        // Edit is pressed before any field is touched, so no view holds focus; No keeps the ad.
        Dialog previous = ShadowDialog.getLatestDialog();
        TestSupport.press(edit, R.id.edit_timing_btn);
        SaleSupport.awaitDialog(previous);
        SaleSupport.answerDialog(BUTTON_NEGATIVE);
        // Each step repairs the last fault and introduces the next, so the messages follow the
        // screen's order of checks: start date present, not before today, end not before start,
        // span within the ad's two days, then the day 1 and day 2 times.
        TestSupport.type(edit, R.id.start_date, "");
        timingRefused(edit, "Please choose start date");
        // An offset of -1 is yesterday.
        SaleSupport.pickDate(edit, R.id.start_date, -1);
        timingRefused(edit, "Please choose start date greater than or equal to today's date");
        SaleSupport.pickDate(edit, R.id.start_date, 3);
        timingRefused(edit, "Please select end date equal to or greater than selected start date");
        // Days 3 to 5 span three days, one more than the stored ad's two.
        SaleSupport.pickDate(edit, R.id.end_date, 5);
        timingRefused(edit, "Allowed to edit only 2 days");
        SaleSupport.pickDate(edit, R.id.end_date, 4);
        SaleSupport.pickTime(edit, R.id.day1_end, 0, 0);
        timingRefused(edit, "Please choose different day 1 start/end time");
        SaleSupport.pickTime(edit, R.id.day1_end, 9, 30);
        timingRefused(edit, "Please enter a future end 1 time");
        SaleSupport.pickTime(edit, R.id.day1_end, 12, 0);
        TestSupport.type(edit, R.id.day2_start, "");
        timingRefused(edit, "Please choose day 2 start time");
        // A 16:00 start is after day 2's stored 15:00 end.
        SaleSupport.pickTime(edit, R.id.day2_start, 16, 0);
        timingRefused(edit, "Please enter a future end 2 time");

        // No refusal reached storage: the start date and day 2 start are as first stored.
        LocationDetail stored = SaleSupport.storedAd(uid);
        assertEquals(SaleSupport.day(1), stored.getStartDate());
        assertEquals("10:30", stored.getStartTime2());
    }

    /** Presses the screen's Edit button and answers Yes to its question once it shows. */
    private static void confirmEdit(Activity edit, int button) throws InterruptedException {
        // Passing the dialog shown before the press lets awaitDialog wait for a different one, so
        // an older dialog is not taken for the question.
        Dialog previous = ShadowDialog.getLatestDialog();
        TestSupport.press(edit, button);
        SaleSupport.awaitDialog(previous);
        assertEquals(ASK, SaleSupport.dialogMessage());
        SaleSupport.answerDialog(BUTTON_POSITIVE);
    }

    /** Types the value, confirms the edit, reads the refusal, then types the correction (if any). */
    private static void addressRefused(Activity edit, int field, String value, String message, String correction)
            throws InterruptedException {
        // confirmEdit answers the question itself, so the next dialog read is the refusal.
        TestSupport.type(edit, field, value);
        confirmEdit(edit, R.id.edit_button);
        assertEquals(message, SaleSupport.dialogMessage());
        SaleSupport.answerDialog(BUTTON_POSITIVE);
        // With a null correction the field stays as typed for the caller's next step.
        if (correction != null) {
            TestSupport.type(edit, field, correction);
        }
    }

    /**
     * Like addressRefused but for the timing screen's Edit button, and without typing anything
     * first.
     */
    private static void timingRefused(Activity edit, String message) throws InterruptedException {
        confirmEdit(edit, R.id.edit_timing_btn);
        assertEquals(message, SaleSupport.dialogMessage());
        SaleSupport.answerDialog(BUTTON_POSITIVE);
    }
}
