package user.garagesales;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;

/** What the sale-ad tests do as a person would: the signed-in main screen, pickers, dialogs, waiting. */
final class SaleSupport {

    private SaleSupport() {
    }

    /** A signed-in user as a login leaves one (verified, UsersPicture record, preferences) on the main screen. */
    static DrawerLayoutActivity signedInMainScreen(String fullName) {
        String email = "ad" + System.nanoTime() + "@example.com";
        String uid = TestSupport.verifiedAccount(email, "secret1");
        FirebaseDatabase.getInstance().getReference("UsersPicture").child(uid)
                .setValue(new UsersPicture(uid, fullName, ""));
        TestSupport.preferences().edit().putString("userEmail", email).putString("distanceRange", "5000").apply();
        DrawerLayoutActivity main = Robolectric.buildActivity(DrawerLayoutActivity.class).setup().get();
        TestSupport.idle();
        return main;
    }

    static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** The ad stored at Locations/<uid> now, or null. */
    static LocationDetail storedAd(String uid) {
        final LocationDetail[] ad = new LocationDetail[1];
        FirebaseDatabase.getInstance().getReference("Locations").child(uid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        ad[0] = dataSnapshot.getValue(LocationDetail.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
        TestSupport.idle();
        return ad[0];
    }

    /**
     * Stores an ad at Locations/<uid> as the app stores one: dates counted from today, then the
     * start and end time of each day (null for the days the sale does not have).
     */
    static void storeAd(String uid, String addressLine1, String city, String state, String country,
                        String postalCode, int startFromToday, int endFromToday, String... times) {
        String[] t = new String[10];
        System.arraycopy(times, 0, t, 0, times.length);
        FirebaseDatabase.getInstance().getReference("Locations").child(uid).setValue(new LocationDetail(
                uid, "id-" + uid, addressLine1, "", city, state, country, postalCode,
                day(startFromToday), day(endFromToday), t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7],
                t[8], t[9], ""));
        TestSupport.idle();
    }

    /** Taps a drawer item of the main screen. */
    static void drawer(Activity main, int item) {
        NavigationView drawer = main.findViewById(R.id.drawer_nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        TestSupport.idle();
    }

    /** A day counted from today, written as the app's date pickers write it (yyyy-M-d). */
    static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** Taps a field: it takes the focus, and its click runs (a picker opens). */
    static void tap(Activity activity, int id) {
        View field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.performClick();
        TestSupport.idle();
    }

    /** Taps a date field and sets the day counted from today in the date picker that opens. */
    static void pickDate(Activity activity, int id, int fromToday) {
        tap(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    /** Taps a time field and sets the time in the time picker that opens. */
    static void pickTime(Activity activity, int id, int hour, int minute) {
        tap(activity, id);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    /** The message of the dialog shown last (platform or support AlertDialog). */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog shown last. */
    static void answerDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        TestSupport.idle();
    }

    /**
     * Waits (up to 10 s) until a dialog other than {@code previous} shows, running what other
     * threads (an AsyncTask, a Volley answer) hand to the main thread meanwhile.
     */
    static Dialog awaitDialog(Dialog previous) throws InterruptedException {
        for (int waited = 0; waited < 10000; waited += 50) {
            TestSupport.idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != previous) {
                return latest;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no new dialog showed");
    }

    /**
     * Presses the button, as a person does again while the address check has not answered yet,
     * until the dialog that shows starts with {@code message} (up to 10 s); each other dialog is
     * closed with its positive button.
     */
    static void pressUntil(Activity activity, int id, String message) throws InterruptedException {
        for (int waited = 0; waited < 10000; waited += 100) {
            Dialog previous = ShadowDialog.getLatestDialog();
            TestSupport.press(activity, id);
            awaitDialog(previous);
            if (dialogMessage().startsWith(message)) {
                return;
            }
            answerDialog(DialogInterface.BUTTON_POSITIVE);
            Thread.sleep(100);
        }
        throw new AssertionError("\"" + message + "\" never showed; last: " + dialogMessage());
    }

    /** Lets the given time pass in real time, running what other threads hand to the main thread. */
    static void settle(long milliseconds) throws InterruptedException {
        for (long waited = 0; waited < milliseconds; waited += 50) {
            TestSupport.idle();
            Thread.sleep(50);
        }
        TestSupport.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From the drawer's Place ad through the address screens to the start date screen. */
    static AddStartDateActivity walkToStartDate(Activity main, String addressLine1, String addressLine2,
                                                String cityName, String countryName, String region,
                                                String postalCode) {
        drawer(main, R.id.place_ad);
        AddAddressLine1Activity line1 = TestSupport.follow(main, AddAddressLine1Activity.class);
        TestSupport.type(line1, R.id.address_line_1, addressLine1);
        TestSupport.press(line1, R.id.next_item_button);
        AddAddressLine2Activity line2 = TestSupport.follow(line1, AddAddressLine2Activity.class);
        TestSupport.type(line2, R.id.address_line_2, addressLine2);
        TestSupport.press(line2, R.id.next_item_button2);
        AddCityActivity city = TestSupport.follow(line2, AddCityActivity.class);
        TestSupport.type(city, R.id.city, cityName);
        TestSupport.press(city, R.id.next_item_button2);
        AddCountryActivity country = TestSupport.follow(city, AddCountryActivity.class);
        choose(country, countryName);
        TestSupport.press(country, R.id.continue_btn);
        Activity regionScreen = countryName.equals("Canada")
                ? TestSupport.follow(country, AddProvinceActivity.class)
                : TestSupport.follow(country, AddStateActivity.class);
        choose(regionScreen, region);
        TestSupport.press(regionScreen, R.id.next_item_button2);
        AddPostalCodeActivity postal = TestSupport.follow(regionScreen, AddPostalCodeActivity.class);
        TestSupport.type(postal, R.id.postal_code, postalCode);
        TestSupport.press(postal, R.id.next_item_button2);
        return TestSupport.follow(postal, AddStartDateActivity.class);
    }

    /** From the drawer's Place ad through the address and date screens to the time screen. */
    static AddEndTimeActivity walkToTimes(Activity main, String addressLine1, String addressLine2,
                                          String cityName, String countryName, String region,
                                          String postalCode, int startFromToday, int endFromToday) {
        AddStartDateActivity start = walkToStartDate(main, addressLine1, addressLine2, cityName,
                countryName, region, postalCode);
        pickDate(start, R.id.choose_start_date, startFromToday);
        TestSupport.press(start, R.id.next_item_button2);
        AddEndDateActivity end = TestSupport.follow(start, AddEndDateActivity.class);
        pickDate(end, R.id.choose_end_date, endFromToday);
        TestSupport.press(end, R.id.next_item_button2);
        return TestSupport.follow(end, AddEndTimeActivity.class);
    }

    /** Checks the radio button with that label, as a finger does. */
    private static void choose(Activity activity, String label) {
        RadioGroup group = activity.findViewById(R.id.radio);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (button.getText().toString().equals(label)) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + label);
    }
}
