/*
 * Edits the dates and daily opening times of one saved location, starting from values passed in
 * the launching Intent and writing the result back to Firebase Realtime Database. onCreate must
 * bind the views before the Intent strings are copied into them and before the pickers and the
 * confirm button are wired. Days two to five with no start time are hidden, and one shared date
 * picker and one shared time picker each write into whichever field a selector string names.
 * Confirming runs the date checks, then each shown day's time checks in order, and only a pass on
 * the last shown day lets fireBase2 store the record and return to the drawer screen.
 */
package user.garagesales;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps everything the screen edits as instance state. The v-prefixed strings start as Intent
 * extras, are refreshed from the text fields on each confirm, and are what fireBase2 writes. The
 * validation flags carry results from one day's check to the next inside the confirm handler. The
 * timeFlag fields record which days the layout hides, and the two selector strings tell the shared
 * pickers which field a pick belongs to.
 */
public class EditProfileActivity2c extends AppCompatActivity {

    //Instance Variables
    private DatePickerDialog datePickerDialog;
    /**
     * Built once in setTimePickerDialog and reused for all ten time fields. The field that
     * receives a picked time is not fixed: it depends on the value timePickerNumber holds when
     * onTimeSet runs, and setTimings changes that value just before opening the dialog.
     */
    private TimePickerDialog timePickerDialog;

    //Strings
    private String vStartTime1;
    /**
     * Start and end time text for days one to five, in the picker's form such as 09:05. A day two
     * to five value is null when the Intent carried no such extra. It stays null unless that day
     * is shown and its field is read again on confirm, and fireBase2 writes whatever value is
     * held.
     */
    private String vEndTime1;
    private String vStartTime2;
    private String vEndTime2;
    private String vStartTime3;
    private String vEndTime3;
    private String vStartTime4;
    private String vEndTime4;
    private String vStartTime5;
    private String vEndTime5;
    /**
     * Start and end date text as the date picker writes it: year, month and day joined by dashes
     * with no leading zeros. performValidation1_1 and performValidation2 both parse these strings
     * with the yyyy-MM-dd pattern on every confirm.
     */
    private String vStartDate;
    private String vEndDate;
    /**
     * The address fields are only carried from the Intent into the LocationDetail that fireBase2
     * saves. Nothing on this screen shows or changes them, so they are written back exactly as
     * received, including null for a missing extra.
     */
    private String vAddressLine1;
    private String vAddressLine2;
    private String vCity;
    private String vState;
    private String vCountry;
    private String vPostalCode;
    /**
     * Selector for the shared time picker. "1" to "5" mean the start field of day one to five, and
     * "6" to "10" the end field of day one to five. setTimings sets it immediately before showing
     * the dialog, and onTimeSet reads it when a time is confirmed.
     */
    private String timePickerNumber = "";
    /**
     * Selector for the shared date picker. "1" routes the next pick to startDate and "2" to
     * endDate. Each date field's click listener sets it before opening the dialog, so the value
     * always belongs to the field tapped last.
     */
    private String datePickerNumber = "";

    //EditTexts
    private EditText startDate;
    private EditText endDate;
    /**
     * Day one's start and end fields are always visible and always validated. The fields for days
     * two to five may be hidden by setDateAndTimeValues when their start time is missing from the
     * Intent.
     */
    private EditText day1Start;
    private EditText day2Start;
    private EditText day3Start;
    private EditText day4Start;
    private EditText day5Start;
    private EditText day1End;
    private EditText day2End;
    private EditText day3End;
    private EditText day4End;
    private EditText day5End;

    //Button
    private Button editTimingButton;

    /**
     * Number of days the record covers, set to the highest day whose start time came in the
     * Intent. performValidation1_1 requires the picked date range to span exactly noOfDays - 1
     * days between start and end. Example: with three shown days the end date must be two days
     * after the start date.
     */
    private int noOfDays = 1;

    /**
     * Result of performValidation1_1 on the latest confirm. Every later day check is gated on it,
     * and the one-day save test reads it directly together with validationExtra.
     */
    private boolean validation = false;
    /**
     * Day one's result from performValidation2. It is computed only when the date checks passed,
     * and is cleared at the start of each Yes so a stale pass cannot carry over.
     */
    private boolean validationExtra = false;
    /**
     * validationN and validationNExtra for days two to five. The first of each pair says both time
     * fields are filled, the second that the time rules passed. A pair is computed only when the
     * previous day's pair is true, which makes the checks a chain.
     */
    private boolean validation2 = false;
    private boolean validation2Extra = false;
    private boolean validation3 = false;
    private boolean validation3Extra = false;
    private boolean validation4 = false;
    private boolean validation4Extra = false;
    private boolean validation5 = false;
    private boolean validation5Extra = false;

    //DatabaseReference
    private DatabaseReference databaseLocation;

    /**
     * Firebase user id of the signed-in user. fireBase2 fills it and then uses it as the child key
     * under both UsersPicture and Locations, so the picture read and the location write target the
     * same user.
     */
    private String fireBaseUserId;
    /**
     * Location id from the Intent extra "id". It is written into the saved record's id field
     * unchanged and is never shown or edited on this screen.
     */
    private String locationId;

    //UserPicture related
    private DatabaseReference databasePicture;

    //Set when the matching day has no times and is hidden
    private boolean timeFlag2;
    /**
     * Only setDateAndTimeValues assigns these flags, so they stay fixed for the life of the
     * screen. false, the default, means the day is shown and must be checked on confirm. The
     * confirm handler reads all four together to decide which day's result allows the save.
     */
    private boolean timeFlag3;
    private boolean timeFlag4;
    private boolean timeFlag5;

    //TextViews
    private TextView day2;
    /**
     * Labels for days two to five. Each is hidden together with its day's two fields, so a missing
     * day leaves neither label nor inputs on screen.
     */
    private TextView day3;
    private TextView day4;
    private TextView day5;

    /**
     * Setup order matters. initialization binds every view, getIntentValues loads the strings, and
     * setDateAndTimeValues needs both to fill or hide the fields. The pickers and button listeners
     * are attached only after that, so their first use sees the filled form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout decides which edit_profile_2 root id exists in the view tree. Every
        // dialog in this class checks those ids to choose its text size, so the layout variant
        // controls dialog sizing as well as the form.
        setContentView(R.layout.activity_edit_profile2);

        initialization();
        // Must run before setDateAndTimeValues, which sets text and decides visibility from these
        // strings; if run after, every day two to five would be hidden because the strings would
        // still be null.
        getIntentValues();
        setDateAndTimeValues();
        // Builds the date picker with today's date as its initial selection. The date is read once
        // here, when the dialog is created.
        setDatePickerDialog();
        setTimePickerDialog();
        setEditTimingButton();

    }

    //<editor-fold desc="Initialization">
    private void initialization()
    {
        // Every view lookup in this class happens in this method. The other setup methods and the
        // listeners use these fields directly, so each id must exist in the inflated layout or the
        // later calls on that field fail.
        startDate = (EditText) findViewById(R.id.start_date);
        endDate = (EditText) findViewById(R.id.end_date);

        day1Start = (EditText) findViewById(R.id.day1_start);
        day2Start = (EditText) findViewById(R.id.day2_start);
        day3Start = (EditText) findViewById(R.id.day3_start);
        day4Start = (EditText) findViewById(R.id.day4_start);
        day5Start = (EditText) findViewById(R.id.day5_start);

        day1End = (EditText) findViewById(R.id.day1_end);
        day2End = (EditText) findViewById(R.id.day2_end);
        day3End = (EditText) findViewById(R.id.day3_end);
        day4End = (EditText) findViewById(R.id.day4_end);
        day5End = (EditText) findViewById(R.id.day5_end);

        //TextViews
        day2 = (TextView) findViewById(R.id.day2);
        day3 = (TextView) findViewById(R.id.day3);
        day4 = (TextView) findViewById(R.id.day4);
        day5 = (TextView) findViewById(R.id.day5);

        // The confirm button. Its listener is attached later in setEditTimingButton, after the
        // form has been filled.
        editTimingButton = (Button) findViewById(R.id.edit_timing_btn);
    }
    //</editor-fold>

    //<editor-fold desc="GetIntentValues">
    private void getIntentValues()
    {
        // getStringExtra returns null for any key the Intent lacks. That null is what later marks
        // a day two to five as absent and hides it.
        Intent intent = getIntent();
        locationId = intent.getStringExtra("id");
        vAddressLine1 = intent.getStringExtra("addressLine1");
        vAddressLine2 = intent.getStringExtra("addressLine2");
        vCity = intent.getStringExtra("city");
        vState = intent.getStringExtra("state");
        vCountry = intent.getStringExtra("country");
        vPostalCode = intent.getStringExtra("postalCode");
        // The dates arrive as text and are put into the fields as they are. They are parsed only
        // on confirm, after being read back from the fields.
        vStartDate = intent.getStringExtra("startDate");
        vEndDate = intent.getStringExtra("endDate");
        // Day one's times are copied without any null test, and day one's fields are never hidden,
        // so day one is always part of the form.
        vStartTime1 = intent.getStringExtra("startTime1");
        vEndTime1 = intent.getStringExtra("endTime1");
        // The start times for days two to five decide visibility in setDateAndTimeValues. Their
        // end times are copied but play no part in that decision.
        vStartTime2 = intent.getStringExtra("startTime2");
        vEndTime2 = intent.getStringExtra("endTime2");
        vStartTime3 = intent.getStringExtra("startTime3");
        vEndTime3 = intent.getStringExtra("endTime3");
        vStartTime4 = intent.getStringExtra("startTime4");
        vEndTime4 = intent.getStringExtra("endTime4");
        vStartTime5 = intent.getStringExtra("startTime5");
        vEndTime5 = intent.getStringExtra("endTime5");
    }
    //</editor-fold>

    //<editor-fold desc="SetDateAndTimeValues">
    private void setDateAndTimeValues()
    {
        // TextView.setText treats null as empty text, so a missing date extra leaves an empty
        // field, which performValidation1_1 later reports as a date to choose.
        startDate.setText(vStartDate);
        endDate.setText(vEndDate);
        // Day one is filled whatever the extras hold. The later days each branch on their own
        // start time.
        day1Start.setText(vStartTime1);
        day1End.setText(vEndTime1);

        // Only the start time decides whether day two is shown. A present start with a missing end
        // still shows the day with an empty end field, which the confirm checks then report.
        if(vStartTime2 != null)
        {
            day2Start.setText(vStartTime2);
            day2End.setText(vEndTime2);
            // Each shown day overwrites noOfDays, so the last assignment wins. With days one, two
            // and three present the value ends at 3, which sets the day gap performValidation1_1
            // demands.
            noOfDays = 2;
        }
        else
        {
            // GONE removes the views from the layout, so no empty space is left where day two
            // would have been.
            day2Start.setVisibility(View.GONE);
            day2End.setVisibility(View.GONE);
            day2.setVisibility(View.GONE);

            // Marks day two as hidden for the confirm handler, which then skips its checks and
            // uses the flag pattern to pick which day's result allows the save.
            timeFlag2 = true;
        }

        // Same rule for day three: a present start time shows its fields and raises noOfDays to 3,
        // otherwise the fields and label are removed and timeFlag3 is set.
        if(vStartTime3 != null)
        {
            day3Start.setText(vStartTime3);
            day3End.setText(vEndTime3);
            noOfDays = 3;
        }
        else
        {
            day3Start.setVisibility(View.GONE);
            day3End.setVisibility(View.GONE);
            day3.setVisibility(View.GONE);

            timeFlag3 = true;
        }

        // Same rule for day four, raising noOfDays to 4 when shown.
        if(vStartTime4 != null)
        {
            day4Start.setText(vStartTime4);
            day4End.setText(vEndTime4);
            noOfDays = 4;
        }
        else {
            day4Start.setVisibility(View.GONE);
            day4End.setVisibility(View.GONE);
            day4.setVisibility(View.GONE);

            timeFlag4 = true;
        }

        // Same rule for day five, the last one, raising noOfDays to 5 when shown.
        if(vStartTime5 != null)
        {
            day5Start.setText(vStartTime5);
            day5End.setText(vEndTime5);
            noOfDays = 5;
        }
        else {
            day5Start.setVisibility(View.GONE);
            day5End.setVisibility(View.GONE);
            day5.setVisibility(View.GONE);

            timeFlag5 = true;
        }
    }
    //</editor-fold>

    //<editor-fold desc="SetDatePickerDialog">
    private void setDatePickerDialog()
    {
        // Today's year, month and day seed the date picker. They are read once when the dialog is
        // built.
        final Calendar c = Calendar.getInstance();
        int yearDefault = c.get(Calendar.YEAR);
        // Calendar months count from 0, which is also what DatePickerDialog takes, so the value is
        // passed as it is.
        int monthDefault = c.get(Calendar.MONTH);
        int dayDefault = c.get(Calendar.DAY_OF_MONTH);

        // One dialog serves both date fields. The listener does not know which field opened it; it
        // relies on datePickerNumber to route the result.
        datePickerDialog = new DatePickerDialog(this, android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                // The callback's month is also 0-based, so one is added for display. Nothing pads
                // the numbers: month index 2 and day 7 give text like year-3-7, which the
                // yyyy-MM-dd parse still reads because its numeric fields accept one or two
                // digits.
                int displayMonth = month+1;
                // The two tests cannot both match, since datePickerNumber holds one value at a
                // time; with neither value set the pick is dropped.
                if(datePickerNumber.equals("1"))
                    startDate.setText(year + "-" + displayMonth + "-" + dayOfMonth);
                if(datePickerNumber.equals("2"))
                    endDate.setText(year + "-" + displayMonth + "-" + dayOfMonth);
            }
        }, yearDefault, monthDefault, dayDefault);

        // Tapping the start date field routes the next pick to it.
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector must be set before show, since onDateSet reads it only when the
                // user confirms a date.
                datePickerNumber = "1";
                datePickerDialog.show();
            }
        });

        // Tapping the end date field does the same with selector "2".
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerNumber = "2";
                datePickerDialog.show();
            }
        });

    }
    //</editor-fold>

    //<editor-fold desc="SetTimePickerDialog">
    private void setTimePickerDialog() {
        // One picker serves all ten time fields. It opens at 12:00 in 24-hour mode, and
        // timePickerNumber chooses the field. Hours and minutes under 10 get a leading zero. So
        // 9:05 is written as "09:05", 14:05 as "14:05", 14:30 as "14:30" and midnight as "00:00".
        // performValidation2 reads these shapes, and the older unpadded ones such as "09:5".
        timePickerDialog = new TimePickerDialog(this, android.app.AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            // Runs when the user confirms a time. hourOfDay is in the range 0 to 23 because the
            // dialog was built in 24-hour mode.
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                Log.i("ChosenTime-1"," "+hourOfDay+" "+minute);
                // Selectors "1" to "5" fill the start fields of days one to five, in order.
                if(timePickerNumber.equals("1"))
                {
                    // Only the hour handling differs between the two setText calls. Example: hour
                    // 7 and minute 3 take the first call and give 07:03; hour 19 and minute 3 take
                    // the second and give 19:03.
                    if(hourOfDay < 10)
                        day1Start.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day1Start.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else if(timePickerNumber.equals("2"))
                {
                    if(hourOfDay < 10)
                        day2Start.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day2Start.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else if(timePickerNumber.equals("3"))
                {
                    if(hourOfDay < 10)
                        day3Start.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day3Start.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else if(timePickerNumber.equals("4"))
                {
                    if(hourOfDay < 10)
                        day4Start.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day4Start.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else if(timePickerNumber.equals("5"))
                {
                    if(hourOfDay < 10)
                        day5Start.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day5Start.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else if(timePickerNumber.equals("6"))
                {
                    // Selectors "6" to "10" fill the end fields of days one to five, in the same
                    // order as the start selectors.
                    if(hourOfDay < 10)
                        day1End.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day1End.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else if(timePickerNumber.equals("7"))
                {
                    if(hourOfDay < 10)
                        day2End.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day2End.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else if(timePickerNumber.equals("8"))
                {
                    if(hourOfDay < 10)
                        day3End.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day3End.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else if(timePickerNumber.equals("9"))
                {
                    if(hourOfDay < 10)
                        day4End.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day4End.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
                else  if(timePickerNumber.equals("10"))
                {
                    if(hourOfDay < 10)
                        day5End.setText("0" + hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                    else
                        day5End.setText(hourOfDay +":"+ (minute < 10 ? "0" : "") + minute);
                }
            }
        }, 12, 0, true);
    }
    //</editor-fold>

    //<editor-fold desc="SetTimings">
    public void setTimings(View view)
    {
        // Maps the tapped field's view id to a picker selector and opens the shared time picker. A
        // view whose id is not listed changes nothing and opens no dialog.
        switch(view.getId())
        {
            // End fields take selectors 6 to 10 and start fields 1 to 5, matching the branches in
            // onTimeSet; a change here must be mirrored there.
            case R.id.day1_end:
                timePickerNumber = "6";
                timePickerDialog.show();
                break;
            case R.id.day1_start:
                timePickerNumber = "1";
                timePickerDialog.show();
                break;
            case R.id.day2_end:
                timePickerNumber = "7";
                timePickerDialog.show();
                break;
            case R.id.day2_start:
                timePickerNumber = "2";
                timePickerDialog.show();
                break;
            case R.id.day3_end:
                timePickerNumber = "8";
                timePickerDialog.show();
                break;
            case R.id.day3_start:
                timePickerNumber = "3";
                timePickerDialog.show();
                break;
            case R.id.day4_end:
                timePickerNumber = "9";
                timePickerDialog.show();
                break;
            case R.id.day4_start:
                timePickerNumber = "4";
                timePickerDialog.show();
                break;
            // Day five's end uses "10", the only two-character selector. onTimeSet compares with
            // equals, so "10" never collides with "1".
            case R.id.day5_end:
                timePickerNumber = "10";
                timePickerDialog.show();
                break;
            case R.id.day5_start:
                timePickerNumber = "5";
                timePickerDialog.show();
                break;
        }
    }
    //</editor-fold>

    //<editor-fold desc="SetEditTimingButton">
    private void setEditTimingButton()
    {
        // The confirm flow starts here. The keyboard is closed and a Yes/No dialog asks first;
        // nothing is read, validated or saved until Yes is chosen.
        editTimingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //Hide soft keyboard
                hideSoftKeyboard(EditProfileActivity2c.this);


                // Uses the support AlertDialog with the app's dialog theme. The message and button
                // labels are given as HTML with white font colour.
                AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2c.this, R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Are you sure you want to edit the ad?</font>"));
                // All reading of the fields, all validation and the save happen inside this Yes
                // handler.
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An exception thrown on this path before fireBase2 returns, such as
                        // NumberFormatException from an hour that does not parse, lands in the
                        // catch below and shows Invalid Entry instead of ending the screen.
                        try {
                            // The dates and day one's times are read from the fields on every Yes,
                            // so changes made after an earlier failed attempt are what get checked
                            // and saved.
                            vStartDate = startDate.getText().toString();
                            vEndDate = endDate.getText().toString();
                            vStartTime1 = day1Start.getText().toString();
                            vEndTime1 = day1End.getText().toString();


                            Log.i("ValidationP", " " + vStartDate + " " + vEndDate + " " + vStartTime1 + " " + vEndTime1+" "+timeFlag2+" "+timeFlag3+" "+timeFlag4+" "+timeFlag5);

                            // The flags of an earlier Yes are cleared, so a day counts as passed
                            // only when it passes on this Yes.
                            validationExtra = validation2 = validation2Extra = validation3 = validation3Extra = false;
                            validation4 = validation4Extra = validation5 = validation5Extra = false;


                            //<editor-fold desc="Perform Validation 1">

                            validation = performValidation1_1();

                            //</editor-fold>

                            //<editor-fold desc="Perform Validation 2">

                            if (validation)
                                validationExtra = performValidation2(vStartTime1,vEndTime1,1);

                            //</editor-fold>

                            Log.i("ValidationP100", " " + validation + " " + validationExtra);


                            // A shown day two is checked only when day one passed both its checks.
                            // Because each step is gated on the one before, only the first failing
                            // check shows its dialog and the later days are left unchecked.
                            if(!timeFlag2)
                            {
                                if (validation && validationExtra) {

                                    // Day two's text is copied into the fields fireBase2 saves
                                    // only on this path. Otherwise vStartTime2 and vEndTime2 keep
                                    // their earlier values.
                                    vStartTime2 = day2Start.getText().toString();
                                    vEndTime2 = day2End.getText().toString();

                                    Log.i("ValidationP101", " " + validation + " " + validationExtra);


                                    //<editor-fold desc="Perform Validation 1-2">
                                    validation2 = performValidation1_2();
                                    // performValidation2 runs only when both times are filled,
                                    // since it slices the strings by character position and an
                                    // empty string would throw.
                                    if(validation2)
                                      validation2Extra = performValidation2(vStartTime2,vEndTime2,2);
                                    //</editor-fold>

                                }
                            }

                            Log.i("ValidationP200", " " + validation2 + " " + validation2Extra);

                            // Day three is checked only when it is shown and day two's pair is
                            // true.
                            if(!timeFlag3)
                            {
                                if (validation2 && validation2Extra) {

                                    // The fresh day three text replaces the Intent values that
                                    // fireBase2 would otherwise save.
                                    vStartTime3 = day3Start.getText().toString();
                                    vEndTime3 = day3End.getText().toString();

                                    Log.i("ValidationP201", " " + vStartTime3 + " " + vEndTime3);

                                    //<editor-fold desc="Perform Validation 1-3">
                                    validation3 = performValidation1_3();

                                    if(validation3)
                                        validation3Extra = performValidation2(vStartTime3,vEndTime3,3);
                                    //</editor-fold>
                                }
                            }

                            Log.i("ValidationP300", " " + validation3 + " " + validation3Extra);

                            // Day four follows the same chain, gated on day three's pair.
                            if(!timeFlag4)
                            {
                                if (validation3 && validation3Extra) {

                                    vStartTime4 = day4Start.getText().toString();
                                    vEndTime4 = day4End.getText().toString();

                                    Log.i("ValidationP301", " " + vStartTime4 + " " + vEndTime4);

                                    //<editor-fold desc="Perform Validation 1-4">
                                    validation4 = performValidation1_4();
                                    if(validation4)
                                        validation4Extra = performValidation2(vStartTime4,vEndTime4,4);
                                    //</editor-fold>
                                }

                            }

                            Log.i("ValidationP400", " " + validation4 + " " + validation4Extra);


                            // Day five is the end of the chain and is reached only after days one
                            // to four all passed.
                            if(!timeFlag5)
                            {
                                if (validation4 && validation4Extra) {

                                    vStartTime5 = day5Start.getText().toString();
                                    vEndTime5 = day5End.getText().toString();

                                    Log.i("ValidationP401", " " + vStartTime5 + " " + vEndTime5);

                                    //<editor-fold desc="Perform Validation 1-5">
                                    validation5 = performValidation1_5();
                                    if(validation5)
                                        validation5Extra = performValidation2(vStartTime5,vEndTime5,5);
                                    //</editor-fold>

                                }

                            }

                            Log.i("ValidationP500", " " + validation5 + " " + validation5Extra);



                            // The five tests below pick the last shown day from the flags. With
                            // days one to three shown the flags read false, false, true, true, so
                            // only the third test matches and saving waits on validation3 and
                            // validation3Extra. Since a later day is checked only after every
                            // earlier one passed, a pass on the last day means all shown days
                            // passed.
                            if(timeFlag2 && timeFlag3 && timeFlag4 && timeFlag5)
                            {
                                Log.i("ValidationP1","I am here");
                                // A one-day record saves once day one passed the date checks and
                                // its time rules.
                                if(validation && validationExtra)
                                    fireBase2();
                            }


                            // Two shown days: saving needs day two's pair, which was computed only
                            // after day one passed.
                            if(!timeFlag2 && timeFlag3 && timeFlag4 && timeFlag5)
                            {
                                Log.i("ValidationP2","I am here");
                                if(validation2 && validation2Extra)
                                    fireBase2();
                            }

                            // Three shown days: saving needs day three's pair.
                            if(!timeFlag2 && !timeFlag3 && timeFlag4 && timeFlag5)
                            {
                                Log.i("ValidationP3","I am here");
                                if(validation3 && validation3Extra)
                                    fireBase2();
                            }

                            // Four shown days: saving needs day four's pair.
                            if(!timeFlag2 && !timeFlag3 && !timeFlag4 && timeFlag5)
                            {
                                Log.i("ValidationP4","I am here");
                                if(validation4 && validation4Extra)
                                    fireBase2();
                            }

                            // All five days shown: saving needs day five's pair, the last link in
                            // the chain.
                            if(!timeFlag2 && !timeFlag3 && !timeFlag4 && !timeFlag5)
                            {
                                Log.i("ValidationP5","I am here");
                                if(validation5 && validation5Extra)
                                    fireBase2();
                            }


                        } catch (Exception e) {


                            // The Invalid Entry dialog uses the framework AlertDialog rather than
                            // the support one used elsewhere, with the same theme and white HTML
                            // text.
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(EditProfileActivity2c.this, R.style.AlertDialogTheme);
                            // The exception message goes only to the log; the user sees the fixed
                            // Invalid Entry text.
                            Log.i("InvalidEntry", " " + e.getMessage());
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Invalid Entry</font>"));
                            // Ok only closes the dialog. The form keeps its values, so the user
                            // can fix a field and press the button again.
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });
                            // The buttons and the message view are looked up after show, because
                            // AlertDialog creates them when it is shown.
                            android.app.AlertDialog dialog = builder.create();
                            dialog.show();

                            // Text size follows which layout variant is loaded. Each
                            // edit_profile_2 root id belongs to one variant, its portrait and land
                            // forms get the same size, and the value goes to setTextSize in scaled
                            // pixels. The 800dp variant gets 30.
                            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                                // The framework's message id finds the dialog's message TextView,
                                // which is sized along with the buttons.
                                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                buttonPositive.setTextSize(30);
                                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                buttonNegative.setTextSize(30);
                                tv.setTextSize(30);
                            }

                            // The 600dp variant gets 20, the same as the 480dp variant below.
                            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                buttonPositive.setTextSize(20);
                                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                buttonNegative.setTextSize(20);
                                tv.setTextSize(20);
                            }

                            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                buttonPositive.setTextSize(20);
                                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                buttonNegative.setTextSize(20);
                                tv.setTextSize(20);
                            }

                            // The 400dp variant gets 18.
                            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                buttonPositive.setTextSize(18);
                                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                buttonNegative.setTextSize(18);
                                tv.setTextSize(18);
                            }

                            // The 360dp and 320dp variants both get 15, the smallest size used.
                            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                buttonPositive.setTextSize(15);
                                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                buttonNegative.setTextSize(15);
                                tv.setTextSize(15);
                            }

                            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                buttonPositive.setTextSize(15);
                                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                buttonNegative.setTextSize(15);
                                tv.setTextSize(15);
                            }

                            // The variant whose root id has no width suffix gets 19.
                            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                buttonPositive.setTextSize(19);
                                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                buttonNegative.setTextSize(19);
                                tv.setTextSize(19);
                            }

                        }
                    }

                });
                // No closes the dialog with nothing read, validated or saved.
                builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });

                // The confirm dialog is shown before sizing so that its buttons exist when they
                // are fetched.
                AlertDialog dialog = builder.create();
                dialog.show();

                // The confirm dialog gets the same per-layout sizes as every other dialog in this
                // class: 30, 20, 20, 18, 15, 15 and 19 from widest to the base layout.
                if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);
                }

                if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);
                }

                if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(19);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(19);
                    tv.setTextSize(19);
                }


            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="PerformValidation1-1">
    private boolean performValidation1_1() {
        boolean interimFlag = false;
        // validation1 becomes true only in the day-count branch that matches noOfDays. Every
        // earlier branch shows a dialog and leaves it false, so the method returns true only when
        // all date rules passed.
        boolean validation1 = false;
        // The numeric fields of this pattern accept one or two digits, so the unpadded text the
        // date picker writes parses the same as padded text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date startDt = null;
        Date endDt = null;
        Date dttoday = null;
        // Stays 0 when parsing fails, so a failed parse is caught by the empty-field branches
        // below before the day count is used.
        float daysBetween = 0;
        try {
            // An empty field makes parse throw. The catch leaves startDt and endDt null, which is
            // why the empty-field branches below come before any branch that calls before or
            // equals on the dates.
            startDt = sdf.parse(vStartDate);
            endDt = sdf.parse(vEndDate);
            // Today is written as text the same way the picker writes dates and then parsed, so it
            // is midnight of the current day like the picked dates. A start date equal to today is
            // therefore not before it.
            dttoday = sdf.parse(calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH));
            long difference = endDt.getTime() - startDt.getTime();
            // Whole days between the two dates, rounded, so a day made 23 or 25 hours long by a
            // daylight-saving change still counts as one. An end three days after the start gives
            // 259200000 / 86400000 = 3.
            daysBetween = Math.round(difference / (1000.0 * 60 * 60 * 24));
        } catch (ParseException e) {
            // On a parse failure only the stack trace is printed; the method goes on to the branch
            // chain with the nulls described above.
            e.printStackTrace();
        }

        Log.i("DateCheck", " " + noOfDays + " " + daysBetween + " " + vStartDate + " " + vEndDate + " " + startDt+" "+endDt+" "+interimFlag+" "+vStartTime1+" "+vEndTime1);

        // The rules form one else-if chain, so only the first failing rule shows a dialog. The
        // order is start date, end date, start not in the past, end not before start, day one's
        // times, then the day count.
        if (vStartDate.equals(""))
        {
            // Each failing branch builds, shows and sizes its own dialog, then falls through to
            // return false.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose start date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        }
        else if(vEndDate.equals(""))
        {
            // Reached only with a start date present, so the end date is the next thing required.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose end date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        }
        else if (startDt.before(dttoday))
        {
            // Start dates before today are refused. Both sides are midnight values, so today
            // itself passes.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose start date greater than or equal to today's date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        }
        else if (endDt.before(startDt))
        {
            // End before start is refused. Equal dates pass this test and are then judged by the
            // day count.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please select end date equal to or greater than selected start date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        }
        else if (vStartTime1.equals(""))
        {
            // Day one's start time must be filled; the date rules have all passed by this point.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 1 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();


            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        }
        else if (vEndTime1.equals(""))
        {
            // Day one's end time must be filled next. The time rules themselves are left to
            // performValidation2.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 1 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        }
        else if (noOfDays == 1)
        {

            // A one-day record must start and end on the same date, so any nonzero gap fails.
            // Example: start and end two days apart give daysBetween 2, and the nested test then
            // shows Dates are not same.
            if (daysBetween != 0)
            {
                Log.i("Fate1","I am here "+interimFlag);
                // validation1 stays false on this path whether or not the dialog shows.
                if (!endDt.equals(startDt)) {
                    // Shown when the two parsed dates differ.
                    Log.i("Fate2","I am here "+interimFlag);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Dates are not same</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                    if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        tv.setTextSize(30);
                    }

                    if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        tv.setTextSize(18);
                    }

                    if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }

                    if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }

                    if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        tv.setTextSize(19);
                    }
                }
            }
            else {
                // A zero gap means start and end fell on the same date, the only passing case for
                // a single day.
                validation1 = true;
            }
        }
        else if (noOfDays == 2)
        {
            // Two days must be consecutive dates. Start on day D and end on D+1 give a gap of 1
            // and pass; an end on D+2 gives 2 and shows this message.
            if (daysBetween != 1)
            {
                Log.i("Fate2","I am here "+interimFlag);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 2 days</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);
                }

                if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);
                }

                if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(19);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(19);
                    tv.setTextSize(19);
                }
            }
            else {
                // Gap of exactly 1, so two consecutive dates were picked.
                validation1 = true;
            }
        }
        else if (noOfDays == 3)
        {

            // Three days need a gap of exactly 2, such as D to D+2.
            if (daysBetween != 2)
            {
                Log.i("Fate3","I am here "+interimFlag);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 3 days</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);
                }

                if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);
                }

                if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(19);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(19);
                    tv.setTextSize(19);
                }
            }
            else {
                validation1 = true;
            }
        }
        else if (noOfDays == 4)
        {
            // Four days need a gap of exactly 3.
            if (daysBetween != 3)
            {
                Log.i("Fate4","I am here "+interimFlag);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 4 days</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);
                }

                if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);
                }

                if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(19);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(19);
                    tv.setTextSize(19);
                }
            }
            else {
                validation1 = true;

            }
        }
        else if (noOfDays == 5)
        {
            // Five days need a gap of exactly 4, the largest range this screen accepts.
            if (daysBetween != 4)
            {
                Log.i("Fate5","I am here "+interimFlag);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 5 days</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);
                }

                if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);
                }

                if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(19);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(19);
                    tv.setTextSize(19);
                }
            }
            else {

                validation1 = true;

                Log.i("ET0", " " + validation1);
            }
        }
        // Returned to the confirm handler, where it becomes validation and gates every later
        // check.
        return validation1;
    }
    //</editor-fold>

    //<editor-fold desc="FireBase2">
    private void fireBase2() {

        // The signed-in user supplies the key for both database paths used below.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        // With no signed-in user the field keeps whatever value it held before.
        if (firebaseUser != null) {
            fireBaseUserId = firebaseUser.getUid();
        }

        //UserPicture part
        databasePicture = FirebaseDatabase.getInstance().getReference("UsersPicture").child(fireBaseUserId);
        // A single-value listener reads the node once and is then removed, so each call to
        // fireBase2 saves at most once.
        databasePicture.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot dataSnapshot) {

                // getValue returns null when the UsersPicture node is missing, which reads as no
                // picture.
                UsersPicture usersPicture = dataSnapshot.getValue(UsersPicture.class);

                // getPictureUrl is used when a picture node exists; otherwise the record stores
                // the text "none" as its picture URL.
                final String fireBaseProfilePicture = usersPicture != null ? usersPicture.getPictureUrl() : "none";
                Log.i("UserChecking100"," "+fireBaseUserId+" "+fireBaseProfilePicture);

                // Locations is keyed by user id, so the write below goes to this user's node.
                databaseLocation = FirebaseDatabase.getInstance().getReference("Locations").child(fireBaseUserId);

                //Fill in LocationDetail
                LocationDetail locationDetail = new LocationDetail();
                // Every field is set, including those this screen never changes, because setValue
                // replaces the whole node with this object.
                locationDetail.setId(locationId);
                locationDetail.setFireBaseUserId(fireBaseUserId);
                locationDetail.setAddressLine1(vAddressLine1);
                locationDetail.setAddressLine2(vAddressLine2);
                locationDetail.setCity(vCity);
                locationDetail.setState(vState);
                locationDetail.setCountry(vCountry);
                locationDetail.setPostalCode(vPostalCode);
                locationDetail.setStartDate(vStartDate);
                locationDetail.setEndDate(vEndDate);
                locationDetail.setStartTime1(vStartTime1);
                locationDetail.setEndTime1(vEndTime1);
                // For days that were hidden these are still the Intent's nulls, since the confirm
                // handler reads only shown days back from the fields.
                locationDetail.setStartTime2(vStartTime2);
                locationDetail.setEndTime2(vEndTime2);
                locationDetail.setStartTime3(vStartTime3);
                locationDetail.setEndTime3(vEndTime3);
                locationDetail.setStartTime4(vStartTime4);
                locationDetail.setEndTime4(vEndTime4);
                locationDetail.setStartTime5(vStartTime5);
                locationDetail.setEndTime5(vEndTime5);
                // The picture URL read just above is stored alongside the dates and times.
                locationDetail.setProfilePictureUrl(fireBaseProfilePicture);

                // setValue is not awaited. The screen moves on at once, so a write that fails
                // afterwards is not reported here.
                databaseLocation.setValue(locationDetail);
                Intent intent = new Intent(EditProfileActivity2c.this,DrawerLayoutActivity.class);
                // onBackPressed sends the same extra, editProfileFlag1 set to true, so the drawer
                // screen receives it on both ways out of this editor.
                intent.putExtra("editProfileFlag1",true);
                startActivity(intent);
                // finish removes this editor from the back stack, so Back from the drawer screen
                // does not return here.
                finish();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read logs and shows its message. Nothing is saved and the screen
                // stays open.
                Log.i("UserChecking5"," "+databaseError.getMessage());
                // A cancelled read shows its message as a short toast, and the form stays as it
                // was for another try.
                Toast.makeText(EditProfileActivity2c.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
    //</editor-fold>

    //<editor-fold desc="PerformValidation1-2">
    private boolean performValidation1_2() {
        // Starts true and only the two empty-field branches clear it, unlike days three to five,
        // which start false and set true in a final else. Both styles give true only when both
        // times are filled.
        boolean flag2 = true;

        Log.i("ValidationP101c", " " + vStartTime2 + " " + vEndTime2);


        // The values were just read from the fields, so they are never null here; an empty field
        // is the only failure this method looks for.
        if (vStartTime2.equals("")) {
            flag2 = false;

            Log.i("ValidationP101d", " " + flag2);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 2 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            // The dialog is created and shown before sizing, as elsewhere, so its buttons exist
            // when fetched.
            final AlertDialog alertDialog2 = builder.create();
            alertDialog2.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog2.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog2.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog2.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog2.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog2.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog2.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog2.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        } else if (vEndTime2.equals("")) {
            flag2 = false;
            Log.i("ValidationP101e", " " + flag2);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 2 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        }
        // Returned as validation2; a false here stops the chain before days three to five.
        Log.i("ValidationP101f", " " + flag2);
        return flag2;
    }
    //</editor-fold>

    //<editor-fold desc="PerformValidation1-3">
    private boolean performValidation1_3() {
        // Stays false unless both day three fields hold text.
        boolean flag3 = false;
        // Day three's start time is tested before its end time, so an empty start is the one
        // reported when both are empty.
        if (vStartTime3.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 3 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog alertDialog3 = builder.create();
            alertDialog3.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog3.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog3.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog3.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog3.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog3.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog3.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog3.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog3.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog3.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog3.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog3.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog3.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog3.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog3.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog3.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog3.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog3.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog3.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog3.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog3.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog3.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        } else if (vEndTime3.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 3 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        } else {
            // Both fields hold text; the time rules are left to performValidation2.
            flag3 = true;
        }
        return flag3;
    }
    //</editor-fold>

    //<editor-fold desc="PerformValidation1-4">
    private boolean performValidation1_4() {
        // Stays false unless both day four fields hold text.
        boolean flag4 = false;

        // Start time first, then end time, as for the other days.
        if (vStartTime4.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 4 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog alertDialog4 = builder.create();
            alertDialog4.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog4.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog4.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog4.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog4.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog4.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog4.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog4.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog4.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog4.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog4.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog4.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog4.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog4.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog4.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog4.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog4.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog4.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog4.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog4.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog4.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog4.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        } else if (vEndTime4.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 4 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        } else {
            // Both day four fields hold text.
            flag4 = true;
        }
        return flag4;
    }
    //</editor-fold>

    //<editor-fold desc="PerformValidation1-5">
    private boolean performValidation1_5() {
        // Stays false unless both day five fields hold text.
        boolean flag5 = false;
        // Start time first, then end time.
        if (vStartTime5.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 5 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog alertDialog5 = builder.create();
            alertDialog5.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog5.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog5.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog5.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog5.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog5.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog5.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog5.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog5.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog5.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog5.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog5.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog5.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog5.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog5.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog5.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog5.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog5.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog5.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog5.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog5.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog5.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        } else if (vEndTime5.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 5 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        } else {
            // Both day five fields hold text.
            flag5 = true;
        }
        // Returned as validation5, the last pass needed before a five-day save.
        return flag5;
    }
    //</editor-fold>

    //<editor-fold desc="PerformValidation2">
    private boolean performValidation2(String startTime, String endTime, int number)
    {
        // Time rules for one day, where number is the day 1 to 5 used in the messages. Neither
        // time may be 00:00, day 1 on today's date must start after the current hour, and the end
        // hour must be above the start hour. It reads vStartDate and vEndDate, which have already
        // passed performValidation1_1.
        boolean flagFinal = false;
        // Current time, read once per call; its hour is what day one's start hour is compared
        // with.
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, the same range the 24-hour picker writes.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // startDate and endDate here are the EditText views, so the log shows their toString
        // rather than their text.
        Log.i("ChosenTime0",startDate+" / "+endDate+" / "+startTime+" / "+endTime+" / "+currentHour);
        // The time picker writes midnight as "00:00"; older records hold it as "0:0". So this
        // refuses a 00:00 pick at either end of the day.
        if (startTime.equals("0:0") || startTime.equals("00:00") || endTime.equals("0:0") || endTime.equals("00:00")) {
            // Either time at midnight fails, and the message names the day number passed in.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose different day " + number + " start/end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);
            }

            if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }

            if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);
            }

            if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }

            if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                tv.setTextSize(19);
            }
        }
        else
        {
            // The dates are parsed again rather than passed in; performValidation1_1 already
            // required them to be present and ordered before this runs.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date startDt = null;
            Date endDt = null;
            Date dttoday = null;
            try {
                startDt = sdf.parse(vStartDate);
                endDt = sdf.parse(vEndDate);
                // Today at midnight, built as in performValidation1_1, so equals matches a start
                // date picked as today.
                dttoday = sdf.parse(calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.i("ChosenTime00",startDate+" / "+endDate+" / "+startTime+" / "+endTime+" / "+currentHour);

            //Hour part of each time, without a leading zero
            String startHour;
            // "09:05" gives "9", "00:30" gives "0" and "14:30" gives "14". An older unpadded "0:mm"
            // gives ":" here, parseInt throws, and the confirm handler's catch shows Invalid Entry.
            if(startTime.substring(0, 1).equals("0")) {
                // Taking the second character drops a leading zero, so parseInt gets a one or two
                // digit hour. Example: 07:45 gives 7 and 21:45 gives 21.
                startHour = startTime.substring(1, 2);
            }
            else
            startHour = startTime.substring(0, 2);
            // The end hour is cut out by the same rule as the start hour.
            String endHour;
            if(endTime.substring(0, 1).equals("0")) {
                endHour = endTime.substring(1, 2);
            }
            else
                endHour = endTime.substring(0, 2);
            Log.i("ChosenTime1", dttoday + " /" + startDt + " / " + endDt + " / " + startHour + " / " + endHour+" / "+currentHour+" / "+number);

            // The current-hour rule applies only to day one and only when the record starts today.
            // Example: at 14:20, a day one start of 14:30 gives 14 <= 14 and is refused, while
            // 15:00 passes.
            if (startDt.equals(dttoday) && number == 1) {
                // The test is on whole hours, so any start within the current hour fails.
                if (Integer.parseInt(startHour) <= currentHour) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter day " + number + " start time greater than current hour</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                    if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        tv.setTextSize(30);
                    }

                    if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        tv.setTextSize(18);
                    }

                    if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }

                    if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }

                    if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        tv.setTextSize(19);
                    }
                }
                else if (Integer.parseInt(endHour) <= Integer.parseInt(startHour)) {
                    // On the today branch, once the start hour is later than now, the end hour
                    // must still be above the start hour.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter a future end " + number + " time</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                    if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        tv.setTextSize(30);
                    }

                    if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);
                    }

                    if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        tv.setTextSize(18);
                    }

                    if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }

                    if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);
                    }

                    if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                        TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        tv.setTextSize(19);
                    }
                } else {
                    // Both today-branch rules passed for day one.
                    flagFinal= true;
                    Log.i("ChosenTime2", " " + flagFinal);
                }
            }
            else if (Integer.parseInt(endHour) <= Integer.parseInt(startHour)) {
                // Only hours are compared, so minutes never count. Example: 10:15 to 10:45 is
                // refused because 10 <= 10, while 09:00 to 17:00 passes with 17 > 9.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter a future end "+ number +" time</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);
                }

                if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);
                }

                if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);
                }

                if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);
                }

                if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                    TextView tv = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(19);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(19);
                    tv.setTextSize(19);
                }
            } else {
                // Days other than day one, or any day when the start date is not today, pass with
                // the end hour above the start hour.
                flagFinal= true;
                Log.i("ChosenTime2", " " + flagFinal);
            }
        }

        // true only through one of the two passing else branches; every dialog branch leaves it
        // false.
        return flagFinal;
    }
    //</editor-fold>

    //<editor-fold desc="HideSoftKeyboard">
    private static void hideSoftKeyboard(Activity activity) {
        // Runs before the confirm dialog opens. getCurrentFocus returns null when nothing in the
        // window holds focus, and then there is no keyboard to hide.
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getCurrentFocus gives the focused view whose window token the input method manager
        // needs.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
    //</editor-fold>

    //<editor-fold desc="OnBackPressed">
    @Override
    public void onBackPressed(){

        // The default back handling finishes this screen. The lines after it still run, so the
        // drawer screen opens with the same flag as after a save, and nothing edited here is
        // stored.
        super.onBackPressed();
        // Back starts the drawer screen explicitly rather than relying on what lies under this
        // editor in the stack.
        Intent intent = new Intent(EditProfileActivity2c.this,DrawerLayoutActivity.class);
        intent.putExtra("editProfileFlag1",true);
        startActivity(intent);
        // finish is also called here after the default back handling, with the same result for the
        // user.
        finish();
    }
    //</editor-fold>

}
