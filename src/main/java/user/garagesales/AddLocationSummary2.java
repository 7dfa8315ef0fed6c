/*
 * Shows a read-only summary of a garage sale's address, dates and up to five days of start and end
 * times, all taken from the launching Intent. onCreate binds the views, reads the extras into
 * fields and fills the labels, then wires the register button. On each click the button checks
 * userWithActiveLocation, which onCreate sets through isValidAddress. When the flag is set, a
 * notice dialog is shown. Otherwise a Yes/No confirmation appears; Yes reads the user's picture
 * URL once from Firebase, writes a LocationDetail under the user's id in Locations, clears the
 * draft keys from SharedPreferences and restarts at DrawerLayoutActivity.
 */
package user.garagesales;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Keeps no saved instance state of its own; after a configuration change onCreate runs again and
 * re-reads every value from the same Intent, so the summary is rebuilt unchanged.
 */
public class AddLocationSummary2 extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView addressLine1, addressLine2, city, state, country, postalCode;
    private TextView startDate, endDate, startTime1, endTime1, startTime2, endTime2, startTime3, endTime3;
    private TextView startTime4, endTime4, startTime5, endTime5;

    private Button registerButton;

    private FirebaseAuth firebaseAuth;
    private FirebaseUser firebaseUser;

    /**
     * Raw extras from the Intent, kept so both setScreenLabels and the Yes handler use the same
     * values; any of them is null when the caller did not put that key.
     */
    private String vAddressLine1, vAddressLine2,vCity,vState,vCountry, vPostalCode, vStartDate, vEndDate;
    private String vDay1Start, vDay1End, vDay2Start, vDay2End, vDay3Start, vDay3End;
    private String vDay4Start, vDay4End, vDay5Start, vDay5End;

    // when set, the user already has an ad and must delete it before adding a new one
    private boolean userWithActiveLocation = false;
    private int userId;
    /**
     * Assigned only inside the Yes handler, just before the one-time picture read, so it is null
     * until the user confirms.
     */
    private DatabaseReference databaseLocation;
    private DatabaseReference databasePicture;
    /**
     * Set only when a signed-in user exists at the time Yes is pressed; otherwise it keeps its
     * earlier value, which starts as null.
     */
    private String fireBaseUserId;
    private String fireBaseProfilePicture;
    private String profilePictureUrl;  // not used

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location_summary);

        // Order matters: the views must be bound before the toolbar and labels are touched, and
        // the extras must be read before setScreenLabels shows them.
        initialization();
        setToolbarTitle();
        getIntentValues();
        setScreenLabels();
        // The flag is only read later, inside the click listener, so its value at click time
        // decides which dialog appears.
        isValidAddress();
        setRegisterButton();
    }

    /**
     * Every id looked up here must exist in each layout variant of activity_add_location_summary;
     * a missing id gives null, and the later setText or setVisibility call on it would throw.
     */
    private void initialization() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        addressLine1 = (TextView) findViewById(R.id.address_line_1);
        addressLine2 = (TextView) findViewById(R.id.address_line_2);
        city = (TextView) findViewById(R.id.city);
        state = (TextView) findViewById(R.id.state);
        country = (TextView) findViewById(R.id.country);
        postalCode = (TextView) findViewById(R.id.postal_code);
        startDate = (TextView) findViewById(R.id.start_date);
        endDate = (TextView) findViewById(R.id.end_date);
        startTime1 = (TextView) findViewById(R.id.start_time1);
        startTime2 = (TextView) findViewById(R.id.start_time2);
        startTime3 = (TextView) findViewById(R.id.start_time3);
        startTime4 = (TextView) findViewById(R.id.start_time4);
        startTime5 = (TextView) findViewById(R.id.start_time5);
        endTime1 = (TextView) findViewById(R.id.end_time1);
        endTime2 = (TextView) findViewById(R.id.end_time2);
        endTime3 = (TextView) findViewById(R.id.end_time3);
        endTime4 = (TextView) findViewById(R.id.end_time4);
        endTime5 = (TextView) findViewById(R.id.end_time5);
        registerButton = (Button) findViewById(R.id.register);
    }

    /**
     * Styles the Toolbar view directly, with white title text on the fixed "Location Summary"
     * title.
     */
    private void setToolbarTitle() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Location Summary");
    }

    /**
     * getStringExtra returns null for an absent key; these keys are the same names that
     * clearSharedPreferences removes after a successful save.
     */
    private void getIntentValues() {

        Intent intent = getIntent();
        vAddressLine1 = intent.getStringExtra("addressLine1");
        vAddressLine2 = intent.getStringExtra("addressLine2");
        vCity = intent.getStringExtra("city");
        vState = intent.getStringExtra("state");
        vCountry = intent.getStringExtra("country");
        vPostalCode = intent.getStringExtra("postalCode");
        vStartDate = intent.getStringExtra("startDate");
        vEndDate = intent.getStringExtra("endDate");

        vDay1Start = intent.getStringExtra("day1Start");
        vDay2Start = intent.getStringExtra("day2Start");
        vDay3Start = intent.getStringExtra("day3Start");
        vDay4Start = intent.getStringExtra("day4Start");
        vDay5Start = intent.getStringExtra("day5Start");

        vDay1End = intent.getStringExtra("day1End");
        vDay2End = intent.getStringExtra("day2End");
        vDay3End = intent.getStringExtra("day3End");
        vDay4End = intent.getStringExtra("day4End");
        vDay5End = intent.getStringExtra("day5End");

        // Debug trace of the dates and the first two days only, under the SD555 tag.
        Log.i("SD555", " "+ vStartDate +" "+ vEndDate +" "+ vDay1Start + " " + vDay1End + " " + vDay2Start + " " + vDay2End );
    }

    /**
     * setText with a null value shows an empty label, so a missing address part leaves its row
     * blank rather than failing.
     */
    private void setScreenLabels() {
        addressLine1.setText(vAddressLine1);
        addressLine2.setText(vAddressLine2);
        city.setText(vCity);
        state.setText(vState);
        country.setText(vCountry);
        postalCode.setText(vPostalCode);

        startDate.setText(vStartDate);
        endDate.setText(vEndDate);

        // A day's row is made visible only when both its start and end are present; with only one
        // of the pair, neither is shown and the row keeps its layout default. For example,
        // day1Start "0900" and day1End "1500" display as "0900 hrs" and "1500 hrs".
        if (vDay1Start != null && vDay1End != null) {
            startTime1.setVisibility(View.VISIBLE);
            endTime1.setVisibility(View.VISIBLE);
            startTime1.setText(vDay1Start + " hrs");
            endTime1.setText(vDay1End + " hrs");
        }

        if (vDay2Start != null && vDay2End != null) {
            startTime2.setVisibility(View.VISIBLE);
            endTime2.setVisibility(View.VISIBLE);
            startTime2.setText(vDay2Start + " hrs");
            endTime2.setText(vDay2End + " hrs");
        }

        if (vDay3Start != null && vDay3End != null) {
            startTime3.setVisibility(View.VISIBLE);
            endTime3.setVisibility(View.VISIBLE);
            startTime3.setText(vDay3Start + " hrs");
            endTime3.setText(vDay3End + " hrs");
        }

        if (vDay4Start != null && vDay4End != null) {
            startTime4.setVisibility(View.VISIBLE);
            endTime4.setVisibility(View.VISIBLE);
            startTime4.setText(vDay4Start + " hrs");
            endTime4.setText(vDay4End + " hrs");
        }

        if (vDay5Start != null && vDay5End != null) {
            startTime5.setVisibility(View.VISIBLE);
            endTime5.setVisibility(View.VISIBLE);
            startTime5.setText(vDay5Start + " hrs");
            endTime5.setText(vDay5End + " hrs");
        }
    }

    /**
     * Sets the flag to true unconditionally each time onCreate runs; it never reads the entered
     * address.
     */
    private void isValidAddress() {
        userWithActiveLocation = true;
    }

    private void setRegisterButton() {

        // The listener closes over the activity, so it sees the field values current at click
        // time, not at registration.
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flag set: a single-button notice that posting is blocked; nothing is written.
                if (userWithActiveLocation) {
                    // AlertDialogTheme supplies the dialog background, and the message and button
                    // labels are coloured white through HTML font tags so they stay readable on
                    // it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddLocationSummary2.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>An ad already exists. Please delete the ad before posting another ad.</font>"));

                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // there is no action here
                        }
                    });

                    AlertDialog dialog = builder.create();
                    // show() must come before the sizing below, because getWindow().findViewById
                    // and getButton resolve the dialog's views only once it has been created and
                    // shown.
                    dialog.show();

                    // scale the dialog text to the screen size of the loaded layout
                    if (findViewById(R.id.location_summary_800dp) != null || findViewById(R.id.location_summary_800dp_land) != null) {
                        // setTextSize(float) uses scaled pixels, so 30 here means 30sp. Each width
                        // check is a separate if rather than else-if, so if a layout held more
                        // than one of these ids, the last matching block would set the final size.
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(30);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(30);
                        tv.setTextSize(30);
                    }

                    if (findViewById(R.id.location_summary_600dp) != null || findViewById(R.id.location_summary_600dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    // In this notice dialog the 480dp layouts get size 25, while the confirmation
                    // dialog below uses 20 for the same layouts.
                    if (findViewById(R.id.location_summary_480dp) != null || findViewById(R.id.location_summary_480dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(25);
                        tv.setTextSize(25);
                    }

                    if (findViewById(R.id.location_summary_400dp) != null || findViewById(R.id.location_summary_400dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(18);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(18);
                        tv.setTextSize(18);
                    }

                    if (findViewById(R.id.location_summary_360dp) != null || findViewById(R.id.location_summary_360dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }

                    if (findViewById(R.id.location_summary_320dp) != null || findViewById(R.id.location_summary_320dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }
                }
                else {
                    // Flag clear: ask the user to confirm the address before anything is stored.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddLocationSummary2.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Is the address you entered valid? If not, the ad might not be displayed to be viewed by other users.</font>"));
                    // Yes starts an asynchronous chain: the dialog closes at once, and the write,
                    // toast and navigation happen later when the picture read returns.
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // the location details are stored under the user's id; setValue replaces
                            // any existing details for that child, so no existence check is needed.

                            // the profile picture is read first so it can be stored with the location
                            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                            // The current user is fetched when Yes is pressed, not when the screen
                            // opens, so the id reflects whoever is signed in at that moment.
                            FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                            if (firebaseUser != null) {
                                fireBaseUserId = firebaseUser.getUid();
                            }

                            // The picture is looked up at UsersPicture/<uid>, the same uid used as
                            // the key for the location record.
                            databasePicture = FirebaseDatabase.getInstance().getReference("UsersPicture")
                                    .child(fireBaseUserId);
                            databaseLocation = FirebaseDatabase.getInstance().getReference("Locations");
                            // A single-value listener reads the node once and is then removed, so
                            // later changes to the picture do not trigger another write or another
                            // navigation.
                            databasePicture.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {

                                    // no UsersPicture entry gives null; the ad then takes "none",
                                    // the value for no picture
                                    UsersPicture usersPicture =
                                            dataSnapshot.getValue(UsersPicture.class);
                                    String fireBaseProfilePicture = usersPicture != null ? usersPicture.getPictureUrl() : "none";
                                    // Traces the uid and the resolved picture value, including
                                    // "none", under UserChecking100.
                                    Log.i("UserChecking100", " " + fireBaseUserId + " " + fireBaseProfilePicture);

                                    // auto generate locationId
                                    String locationId = databaseLocation.push().getKey();

                                    // LocationDetail contains all the address details of the user
                                    LocationDetail newLocationDetail = new LocationDetail(
                                            fireBaseUserId, locationId, vAddressLine1, vAddressLine2,
                                            vCity, vState, vCountry, vPostalCode, vStartDate, vEndDate, vDay1Start,
                                            vDay1End, vDay2Start, vDay2End, vDay3Start, vDay3End, vDay4Start, vDay4End,
                                            vDay5Start, vDay5End, fireBaseProfilePicture
                                    );

                                    databaseLocation.child(fireBaseUserId).setValue(newLocationDetail);

                                    // The toast and everything after it run as soon as setValue is
                                    // issued; they do not wait for the server to confirm the
                                    // write.
                                    Toast.makeText(AddLocationSummary2.this, "Location Added",
                                            Toast.LENGTH_SHORT).show();
                                    // Drafts are cleared only on this path, so a cancelled read or
                                    // a No answer keeps them for the next attempt.
                                    clearSharedPreferences();

                                    // go to the main screen with the personal list
                                    Intent intent = new Intent(AddLocationSummary2.this,
                                            DrawerLayoutActivity.class);
                                    // personalListFlag asks DrawerLayoutActivity to open on the
                                    // user's personal list instead of its default screen.
                                    intent.putExtra("personalListFlag", true);
                                    // NEW_TASK together with CLEAR_TASK discards the whole back
                                    // stack, so Back from the main screen cannot return to this
                                    // summary or to the earlier input screens.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {
                                    // On a failed or denied read, only the error is logged;
                                    // nothing is written, no message is shown, the drafts are kept
                                    // and the user stays on this screen.
                                    Log.i("UserChecking5", " " + databaseError.getMessage());
                                }
                            });
                        }
                    });

                    // No just closes the dialog so the user can go back and edit the address.
                    builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // there is no action here
                        }
                    });

                    // Same create-then-show order as above, so the buttons exist before they are
                    // resized.
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // scale the dialog text to the screen size of the loaded layout
                    if (findViewById(R.id.location_summary_800dp) != null || findViewById(R.id.location_summary_800dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(30);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(30);
                        tv.setTextSize(30);
                    }

                    if (findViewById(R.id.location_summary_600dp) != null || findViewById(R.id.location_summary_600dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    // The 480dp layouts get size 20 here rather than the 25 used in the notice
                    // dialog; all the other widths match.
                    if (findViewById(R.id.location_summary_480dp) != null || findViewById(R.id.location_summary_480dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    if (findViewById(R.id.location_summary_400dp) != null || findViewById(R.id.location_summary_400dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(18);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(18);
                        tv.setTextSize(18);
                    }

                    if (findViewById(R.id.location_summary_360dp) != null || findViewById(R.id.location_summary_360dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }

                    if (findViewById(R.id.location_summary_320dp) != null || findViewById(R.id.location_summary_320dp_land) != null) {
                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }
                }
            }
        });
    }

    /**
     * Removes the eighteen draft keys: six address fields, two dates, and a start and end for each
     * of five days. These are the same names read as Intent extras in getIntentValues.
     */
    private void clearSharedPreferences() {
        // the address details are saved on firebase now, so remove the draft values from shared preferences
        SharedPreferences sharedPreferences = this.getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
        // Each key gets its own editor and a synchronous commit, so these run as eighteen separate
        // disk writes on the main thread, one after another.
        sharedPreferences.edit().remove("addressLine1").commit();
        sharedPreferences.edit().remove("addressLine2").commit();
        sharedPreferences.edit().remove("city").commit();
        sharedPreferences.edit().remove("state").commit();
        sharedPreferences.edit().remove("country").commit();
        sharedPreferences.edit().remove("postalCode").commit();
        sharedPreferences.edit().remove("startDate").commit();
        sharedPreferences.edit().remove("endDate").commit();
        sharedPreferences.edit().remove("day1Start").commit();
        sharedPreferences.edit().remove("day2Start").commit();
        sharedPreferences.edit().remove("day3Start").commit();
        sharedPreferences.edit().remove("day4Start").commit();
        sharedPreferences.edit().remove("day5Start").commit();
        sharedPreferences.edit().remove("day1End").commit();
        sharedPreferences.edit().remove("day2End").commit();
        sharedPreferences.edit().remove("day3End").commit();
        sharedPreferences.edit().remove("day4End").commit();
        sharedPreferences.edit().remove("day5End").commit();
    }
}
