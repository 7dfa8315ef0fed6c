/*
 * Lets a user change the dates and daily hours of a location record and write the record back to
 * the Firebase Realtime Database. onCreate fills the form from intent extras and hides each of
 * days 2 to 5 whose start time is absent. It ties one shared date picker and one shared time
 * picker to the fields through the datePickerNumber and timePickerNumber codes. Confirming runs a
 * first pass of date and empty-field checks, then a second pass of hour checks, and each failure
 * shows a sized alert dialog. When every shown day passes, fireBase2 fetches the user's picture
 * URL, overwrites the location node keyed by user id and returns to DrawerLayoutActivity.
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
 * All work happens through fields shared by the callbacks. These are the views found in
 * initialization, the v-prefixed strings that carry intent values in and form text out, the
 * per-day hide flags and the two picker codes. Firebase listeners deliver their results on the
 * main thread, so they read and write these fields on the same thread as the click handlers, and
 * no locking is needed between them.
 */
public class EditProfileActivity2b extends AppCompatActivity {

    /**
     * Labels of days 2 to 5. Each is hidden together with its start and end fields when that day's
     * start time is missing from the intent. Day 1 is always shown.
     */
    private TextView day2, day3, day4, day5;
    /**
     * The date fields hold year-month-day text written by onDateSet, and the time fields hold
     * hour:minute text written by onTimeSet. Validation and the saved record read this text back
     * from the fields, not the pickers' state, so whatever the fields show is what gets checked
     * and stored.
     */
    private EditText startDate, endDate, day1Start, day2Start, day3Start, day4Start, day5Start,
            day1End, day2End, day3End, day4End, day5End;
    private Button editTimingButton;
    /**
     * Address values pass straight through: they are read from the intent and written back
     * unchanged by fireBase2, since this screen has no fields for them. The date and time values
     * start as intent values and are replaced by the fields' text when the user confirms. A hidden
     * day keeps its intent values, and its start time is null.
     */
    private String vAddressLine1, vAddressLine2, vCity, vState, vPostalCode, vCountry, vStartDate,
            vEndDate, vStartTime1, vEndTime1, vStartTime2, vEndTime2, vStartTime3, vEndTime3, vStartTime4,
            vEndTime4, vStartTime5, vEndTime5;
    /**
     * timeFlagN is true when day N is hidden. setDateAndTimeValues sets them once and nothing
     * clears them, so for the whole life of the screen they tell the confirm handler which days to
     * read and check and which save case applies.
     */
    private boolean timeFlag2, timeFlag3, timeFlag4, timeFlag5;
    /**
     * fireBaseUserId is taken from the signed-in user in fireBase2 and names the child node under
     * both UsersPicture and Locations. locationId comes from the intent's id extra and is stored
     * as the record's id property, not as part of the database path.
     */
    private String fireBaseUserId, locationId;

    /**
     * Both references are built anew inside fireBase2 (and fireBase) each time they are used, so
     * no value from an earlier save is relied on.
     */
    private DatabaseReference databaseLocation, databasePicture;

    /**
     * One instance of each picker serves every field of its kind. The field that opened the dialog
     * is recorded in the matching code below, and the picker's callback reads that code to decide
     * which field receives the chosen value.
     */
    private TimePickerDialog timePickerDialog;
    private DatePickerDialog datePickerDialog;

    /**
     * Codes of the field that last opened each picker: date codes "1" and "2", time codes "1" to
     * "10". The empty starting value matches no branch in either callback, so a result that
     * arrived before any field set a code would be written nowhere.
     */
    private String timePickerNumber = "", datePickerNumber = "";
    /**
     * Count of shown days, 1 to 5, read only by performValidation1_1. setDateAndTimeValues raises
     * it to the highest day whose start time was present. The first pass then requires the date
     * range to span exactly one day fewer than this count. With 3, the end must fall two days
     * after the start, which keeps the range tied to the number of time rows the screen shows.
     */
    private int noOfDays = 1;

    /**
     * The calls run in a fixed order. Views are looked up before anything touches them, and intent
     * values are read before they are displayed. setDateAndTimeValues fixes noOfDays and the hide
     * flags before the confirm button is wired, so the validators always see settled values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The validators later probe this layout for ids such as edit_profile_2_800dp to choose
        // dialog text sizes, so the variant of the layout inflated here decides those sizes.
        setContentView(R.layout.activity_edit_profile2);

        // Runs first because every later step reads the view fields it assigns.
        initialization();

        // Must come before setDateAndTimeValues, which decides from these values which days to
        // show.
        getIntentValues();

        // Sets noOfDays and the four hide flags from the extras alone, so later edits to the
        // fields never change which days count as shown.
        setDateAndTimeValues();

        // Each date field's click listener is registered here, after the fields already hold their
        // intent text.
        setDatePickerDialog();

        // Must run before any time field can be tapped, because setTimings only calls show() on
        // the dialog built here.
        setTimePickerDialog();

        // Registered last, so by the time the user can confirm, every field, flag and picker above
        // is in place.
        setEditTimingButton();

    }

    /**
     * Every view field is assigned here and read by later methods. The casts require the layout to
     * declare each id with a matching widget type; otherwise a ClassCastException is thrown during
     * onCreate.
     */
    private void initialization() {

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

        // The day labels are looked up only so that setDateAndTimeValues can hide them together
        // with their fields.
        day2 = (TextView) findViewById(R.id.day2);
        day3 = (TextView) findViewById(R.id.day3);
        day4 = (TextView) findViewById(R.id.day4);
        day5 = (TextView) findViewById(R.id.day5);

        editTimingButton = (Button) findViewById(R.id.edit_timing_btn);

    }


    /**
     * getStringExtra returns null for any key that was not put into the intent, and those nulls
     * matter. A null startTimeN hides day N in setDateAndTimeValues, and null address parts are
     * written into the saved record as they are.
     */
    private void getIntentValues() {

        Intent intent = getIntent();

        // The id extra becomes the saved record's id in fireBase2, and this screen never changes
        // it.
        locationId = intent.getStringExtra("id");
        vAddressLine1 = intent.getStringExtra("addressLine1");
        vAddressLine2 = intent.getStringExtra("addressLine2");
        vCity = intent.getStringExtra("city");
        vState = intent.getStringExtra("state");
        vCountry = intent.getStringExtra("country");
        vPostalCode = intent.getStringExtra("postalCode");

        vStartDate = intent.getStringExtra("startDate");
        vEndDate = intent.getStringExtra("endDate");

        // Only the start-time extras decide visibility later. An end-time extra may be null while
        // its start time is set, which leaves a shown day with an empty end field for the first
        // pass to report.
        vStartTime1 = intent.getStringExtra("startTime1");
        vEndTime1 = intent.getStringExtra("endTime1");
        vStartTime2 = intent.getStringExtra("startTime2");
        vEndTime2 = intent.getStringExtra("endTime2");
        vStartTime3 = intent.getStringExtra("startTime3");
        vEndTime3 = intent.getStringExtra("endTime3");
        vStartTime4 = intent.getStringExtra("startTime4");
        vEndTime4 = intent.getStringExtra("endTime4");
        vStartTime5 = intent.getStringExtra("startTime5");
        vEndTime5 = intent.getStringExtra("endTime5");

    }

    /**
     * Days 2 to 5 are handled alike. A non-null start time fills both time fields and sets
     * noOfDays to that day's number. Otherwise the day's fields and label are removed and its flag
     * is set. Because the checks run from day 2 to day 5 in order, noOfDays ends at the highest
     * day present, or stays 1 when none is present.
     */
    private void setDateAndTimeValues() {

        // A null date extra shows as an empty field, since TextView.setText treats null as empty
        // text. The first pass then reports that date as not chosen.
        startDate.setText(vStartDate);
        endDate.setText(vEndDate);

        // Day 1 is shown whatever its extras hold, so a null start time here just leaves the field
        // empty.
        day1Start.setText(vStartTime1);
        day1End.setText(vEndTime1);

        if (vStartTime2 != null) {
            day2Start.setText(vStartTime2);
            day2End.setText(vEndTime2);
            // Later days overwrite this value, so the last present day wins. With days 2 and 4
            // present and day 3 absent, noOfDays ends at 4.
            noOfDays = 2;
        } else {
            // GONE, unlike INVISIBLE, also frees the space, so the rows below close up.
            day2Start.setVisibility(View.GONE);
            day2End.setVisibility(View.GONE);
            day2.setVisibility(View.GONE);
            // Marks day 2 as skipped. The confirm handler then neither reads nor checks its
            // fields, and it picks its save case from these flags.
            timeFlag2 = true;
        }

        if (vStartTime3 != null) {
            day3Start.setText(vStartTime3);
            day3End.setText(vEndTime3);
            noOfDays = 3;
        } else {
            day3Start.setVisibility(View.GONE);
            day3End.setVisibility(View.GONE);
            day3.setVisibility(View.GONE);
            timeFlag3 = true;
        }

        if (vStartTime4 != null) {
            day4Start.setText(vStartTime4);
            day4End.setText(vEndTime4);
            noOfDays = 4;
        } else {
            day4Start.setVisibility(View.GONE);
            day4End.setVisibility(View.GONE);
            day4.setVisibility(View.GONE);
            timeFlag4 = true;
        }

        if (vStartTime5 != null) {
            day5Start.setText(vStartTime5);
            day5End.setText(vEndTime5);
            noOfDays = 5;
        } else {
            day5Start.setVisibility(View.GONE);
            day5End.setVisibility(View.GONE);
            day5.setVisibility(View.GONE);
            // When all four flags end true, only day 1 is shown and the confirm handler takes its
            // one-day save case.
            timeFlag5 = true;
        }

    }


    /**
     * Builds one DatePickerDialog for both date fields. Its callback writes to whichever field
     * datePickerNumber names, so each field's click listener sets the code before it calls show().
     */
    private void setDatePickerDialog() {

        // The dialog opens on the date when this runs. It does not read a field's current text, so
        // an existing date is not preselected.
        Calendar cal = Calendar.getInstance();
        int yearDefault = cal.get(Calendar.YEAR);
        int monthDefault = cal.get(Calendar.MONTH);
        int dayDefault = cal.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(EditProfileActivity2b.this,
                android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months are zero-based, so 0 stands for January. Adding 1 gives the
                // calendar month written to the field; for instance, index 2 becomes 3.
                month = month + 1;

                // The text is not zero-padded, so month 3 and day 7 come out as single digits. The
                // yyyy-MM-dd parser in performValidation1_1 and performValidation2 still reads
                // them, because the '-' separators end each number.
                if (datePickerNumber.equals("1"))
                    startDate.setText(year + "-" + month + "-" + dayOfMonth);
                if (datePickerNumber.equals("2"))
                    endDate.setText(year + "-" + month + "-" + dayOfMonth);

            }
        }, yearDefault, monthDefault, dayDefault);


        // Both date fields open the same dialog instance, and the code set before show() tells
        // onDateSet which field was tapped. The code is read only when the user confirms a date,
        // so tapping the other field before confirming sends the result there instead.
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code "1" sends the next confirmed date to startDate.
                datePickerNumber = "1";
                datePickerDialog.show();

            }
        });


        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code "2" sends the next confirmed date to endDate.
                datePickerNumber = "2";
                datePickerDialog.show();

            }
        });

    }

    /**
     * Builds the single TimePickerDialog shared by all ten time fields. onTimeSet formats the
     * chosen time as text and writes it into the field that timePickerNumber names.
     */
    private void setTimePickerDialog() {

        // The trailing arguments 12, 0 and true open the picker at 12:00 in 24-hour mode.
        timePickerDialog = new TimePickerDialog(EditProfileActivity2b.this,
                android.app.AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // hourOfDay arrives in the range 0 to 23 and minute in the range 0 to 59, so the
                // padding below only ever adds one digit.
                Log.i("ChosenTime-1", " " + hourOfDay + " " + minute);

                if (timePickerNumber.equals("1")) {
                    // Picked times are written as hour ":" minute. Hours and minutes under 10 get a
                    // leading zero. So 9:05 gives "09:05", 14:30 gives "14:30" and 0:00 gives
                    // "00:00". performValidation2 reads the hour from these shapes, and from the
                    // older unpadded ones such as "09:5".
                    if (hourOfDay < 10) {
                        day1Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        // Hours 10 to 23 already have two digits, so only the minute may need its
                        // zero: hour 14 and minute 5 give "14:05".
                        day1Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("2")) {
                    // Codes "2" to "5" fill the start fields of days 2 to 5 with the same
                    // formatting as day 1.
                    if (hourOfDay < 10) {
                        day2Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day2Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("3")) {
                    if (hourOfDay < 10) {
                        day3Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day3Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("4")) {
                    if (hourOfDay < 10) {
                        day4Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day4Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("5")) {
                    if (hourOfDay < 10) {
                        day5Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day5Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("6")) {
                    // Codes "6" to "10" fill the end fields of days 1 to 5 in the same format, so
                    // validation reads every time field the same way.
                    if (hourOfDay < 10) {
                        day1End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day1End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("7")) {
                    if (hourOfDay < 10) {
                        day2End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day2End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("8")) {
                    if (hourOfDay < 10) {
                        day3End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day3End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("9")) {
                    if (hourOfDay < 10) {
                        day4End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day4End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                } else if (timePickerNumber.equals("10")) {
                    // equals compares the whole string, so "10" cannot be taken for "1", even
                    // though the "1" branch is tested first.
                    if (hourOfDay < 10) {
                        day5End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    } else {
                        day5End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }
            }
        }, 12, 0, true);

    }

    // Numbers 1-5 select a day's start time, 6-10 the matching end time.
    public void setTimings(View view) {

        // The code is set before show() because onTimeSet reads timePickerNumber only when the
        // user confirms a time, so the result always lands in the field tapped last. The public
        // method taking a View is the form Android accepts for an onClick attribute in a layout.
        switch (view.getId()) {

            case R.id.day1_start:
                timePickerNumber = "1";
                timePickerDialog.show();
                break;
            case R.id.day2_start:
                timePickerNumber = "2";
                timePickerDialog.show();
                break;
            case R.id.day3_start:
                timePickerNumber = "3";
                timePickerDialog.show();
                break;
            case R.id.day4_start:
                timePickerNumber = "4";
                timePickerDialog.show();
                break;
            case R.id.day5_start:
                timePickerNumber = "5";
                timePickerDialog.show();
                break;

            case R.id.day1_end:
                timePickerNumber = "6";
                timePickerDialog.show();
                break;
            case R.id.day2_end:
                timePickerNumber = "7";
                timePickerDialog.show();
                break;
            case R.id.day3_end:
                timePickerNumber = "8";
                timePickerDialog.show();
                break;
            case R.id.day4_end:
                timePickerNumber = "9";
                timePickerDialog.show();
                break;
            case R.id.day5_end:
                timePickerNumber = "10";
                timePickerDialog.show();
                break;

            // Any other view leaves the code unchanged and opens no picker.
            default:
                break;

        }
    }


    /**
     * Saving takes two steps. The button only asks for confirmation, and the dialog's Yes button
     * runs every check and, when all pass, the save. A new dialog is built on each press, so no
     * state carries over from an earlier attempt.
     */
    private void setEditTimingButton() {

        editTimingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the soft keyboard so it does not cover the confirmation dialog.
                hideSoftKeyboard(EditProfileActivity2b.this);

                AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                        R.style.AlertDialogTheme);
                // Html.fromHtml turns the font tag into a colour span, so the message and the
                // button labels are drawn in white.
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Are you sure you want to edit the ad?</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // All start false, so a day whose check is skipped counts as
                                // failed. A failed or skipped day blocks every later day in both
                                // passes.
                                boolean validation1, validation2, validation3, validation4, validation5;
                                validation1 = validation2 = validation3 = validation4 = validation5 = false;

                                // The form's current text replaces the intent values here, so
                                // fireBase2 later saves what the user sees. A hidden day's values
                                // are never read from its fields and keep their intent values.
                                vStartDate = startDate.getText().toString();
                                vEndDate = endDate.getText().toString();

                                vStartTime1 = day1Start.getText().toString();
                                vEndTime1 = day1End.getText().toString();

                                Log.i("ValidationP", " " + vStartDate + " " + vEndDate + " " + vStartTime1 +
                                        " " + vEndTime1 + " " + timeFlag2 + " " + timeFlag3 + " " + timeFlag4 +
                                        " " + timeFlag5);

                                // First pass for the dates and day 1. performValidation1_1 shows
                                // at most one dialog. It returns true only when both dates parse,
                                // the end is not before the start, both day 1 times are filled and
                                // the span matches noOfDays. When it fails, no other check in this
                                // handler runs, so its dialog is the only one shown.
                                boolean validation = performValidation1_1();
                                Log.i("ValidationP100", " " + validation);

                                // Day 2's fields are read whenever the day is shown. Its empty
                                // check runs only when the first pass for the dates and day 1
                                // succeeded.
                                if (!timeFlag2) {
                                    vStartTime2 = day2Start.getText().toString();
                                    vEndTime2 = day2End.getText().toString();
                                    Log.i("ValidationP101a", " " + vStartTime2 + " " + vEndTime2);
                                    if (validation) {
                                        Log.i("ValidationP101b", " " + vStartTime2 + " " + vEndTime2);
                                        validation2 = performValidation1_2();
                                    }

                                }
                                // Day 3 is gated on day 2's result, not on day 1's. When day 2 is
                                // hidden, validation2 stays false and day 3 is never checked.
                                // These gates, like the save cases below, fit shown days that form
                                // an unbroken run from day 2 upward.
                                if (!timeFlag3) {
                                    vStartTime3 = day3Start.getText().toString();
                                    vEndTime3 = day3End.getText().toString();
                                    if (validation2) {
                                        validation3 = performValidation1_3();
                                    }
                                }
                                if (!timeFlag4) {
                                    vStartTime4 = day4Start.getText().toString();
                                    vEndTime4 = day4End.getText().toString();
                                    if (validation3) {
                                        validation4 = performValidation1_4();
                                    }
                                }
                                // Day 5 ends the chain. Each check stops the chain when it fails
                                // and shows at most one dialog, so this pass raises at most one
                                // dialog in total.
                                if (!timeFlag5) {
                                    vStartTime5 = day5Start.getText().toString();
                                    vEndTime5 = day5End.getText().toString();
                                    if (validation4) {
                                        validation5 = performValidation1_5();
                                    }
                                }

                                // validation1 is still false here. The first pass stores day 1's
                                // result in validation, and validation1 is set only by day 1's
                                // hour check below.
                                Log.i("ValidationQ", " " + validation + " " + validation1 + " " + validation2 +
                                        " " + validation3 + " " + validation4 + " " + validation5);

                                // Second pass: hour checks through performValidation2, one day
                                // after another, each only if the previous day passed and the day
                                // itself passed its empty check in the first pass. It reuses
                                // validation1 to validation5, so after this point those flags hold
                                // hour-check results, not empty-check results.
                                if (validation) {
                                    Log.i("ValidationR", " " + vStartDate + " " + vEndDate + " " + vStartTime1 +
                                            " " + vEndTime1 + " ");
                                    // Day 1's hour check runs whenever the first pass for the
                                    // dates and day 1 succeeded, even if a later day failed its
                                    // empty check. In that case a second dialog can open on top of
                                    // the first.
                                    validation1 = performValidation2(vStartTime1, vEndTime1, 1);
                                }
                                // Each later day needs its own empty-check result and the previous
                                // day's hour result. With days 1 and 2 shown, day 2 is checked
                                // only if day 1's hours passed and both of day 2's times were
                                // filled.
                                if (!timeFlag2 && validation1 && validation2) {
                                    validation2 = performValidation2(vStartTime2, vEndTime2, 2);
                                }
                                if (!timeFlag3 && validation2 && validation3) {
                                    validation3 = performValidation2(vStartTime3, vEndTime3, 3);
                                }
                                if (!timeFlag4 && validation3 && validation4) {
                                    validation4 = performValidation2(vStartTime4, vEndTime4, 4);
                                }
                                if (!timeFlag5 && validation4 && validation5) {
                                    validation5 = performValidation2(vStartTime5, vEndTime5, 5);
                                }

                                Log.i("ValidationP", " " + validation + " " + validation1 + " " + validation2 +
                                        " " + validation3 + " " + validation4 + " " + validation5);

                                // At most one of the five flag patterns below can hold, and it
                                // sets how many results must be true before saving. One shown day
                                // needs validation and validation1, two shown days add
                                // validation2, and so on up to five. Hidden days that leave a gap,
                                // such as day 3 shown with day 2 hidden, match no pattern, so
                                // nothing is saved.
                                if (timeFlag2 && timeFlag3 && timeFlag4 && timeFlag5) {
                                    Log.i("ValidationP1", "I am here");
                                    if (validation && validation1) {
                                        // fireBase2 returns as soon as it starts a read. The save
                                        // and the move to DrawerLayoutActivity happen later, in
                                        // its listener.
                                        fireBase2();
                                    }
                                }

                                // Days 1 and 2 are shown and days 3 to 5 are hidden.
                                if (!timeFlag2 && timeFlag3 && timeFlag4 && timeFlag5) {
                                    Log.i("ValidationP2", "I am here");
                                    if (validation && validation1 && validation2) {
                                        fireBase2();
                                    }
                                }

                                // Three days are shown and days 4 and 5 are hidden.
                                if (!timeFlag2 && !timeFlag3 && timeFlag4 && timeFlag5) {
                                    Log.i("ValidationP3", "I am here");
                                    if (validation && validation1 && validation2 && validation3) {
                                        fireBase2();
                                    }
                                }

                                if (!timeFlag2 && !timeFlag3 && !timeFlag4 && timeFlag5) {
                                    Log.i("ValidationP4", "I am here");
                                    if (validation && validation1 && validation2 && validation3 &&
                                            validation4) {
                                        fireBase2();
                                    }
                                }

                                // All five days are shown, so every first-pass and hour result
                                // must be true. When any check fails, the screen stays open behind
                                // its dialog with the fields and flags as they were, ready for
                                // another try.
                                if (!timeFlag2 && !timeFlag3 && !timeFlag4 && !timeFlag5) {
                                    Log.i("ValidationP5", "I am here");
                                    if (validation && validation1 && validation2 && validation3 &&
                                            validation4 && validation5) {
                                        fireBase2();
                                    }
                                }


                            }
                        });

                // No closes the dialog and leaves the form untouched.
                builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });


                // show() returns at once. The Yes handler runs later on the main thread and reads
                // the fields as they are at that moment.
                AlertDialog dialog = builder.create();

                dialog.show();

            }
        });
    }


    /**
     * Saves the edited location in two steps. First it reads UsersPicture/<uid> once for the
     * picture URL. Then, inside that read's callback, it writes the whole LocationDetail to
     * Locations/<uid>, so the URL is known before the record is built. Nothing here validates the
     * data again, so the caller must run both passes first.
     */
    private void fireBase2() {

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();

        if (firebaseUser != null) {
            // The uid keys both database paths below, so the picture is read from, and the
            // location written under, the same user.
            fireBaseUserId = firebaseUser.getUid();
        }

        // The UsersPicture/<uid> node is mapped to a UsersPicture object in the listener below.
        databasePicture = FirebaseDatabase.getInstance().getReference("UsersPicture")
                .child(fireBaseUserId);

        // The listener fires once and is then removed. If the read is cancelled, a log line is
        // written and the message shown: no location is saved and the screen stays open.
        databasePicture.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // getValue returns null when the node does not exist, which is the case the next
                // line handles.
                UsersPicture usersPicture = dataSnapshot.getValue(UsersPicture.class);

                // A user with no picture record gets the literal text "none" stored as the
                // record's picture URL.
                String fireBaseProfilePicture = usersPicture != null ? usersPicture.getPictureUrl() : "none";

                Log.i("UserChecking100", " " + fireBaseUserId + " " + fireBaseProfilePicture);

                // Under this scheme Locations/<uid> holds one record per user. setValue below
                // therefore replaces any earlier location of this user rather than adding a new
                // one.
                databaseLocation = FirebaseDatabase.getInstance().getReference("Locations")
                        .child(fireBaseUserId);

                // Every property is set explicitly because setValue replaces the whole node.
                // Anything the stored record held that is not set here does not survive the write.
                LocationDetail locationDetail = new LocationDetail();

                // locationId comes from the intent, so the record keeps the id it was opened with.
                locationDetail.setId(locationId);

                locationDetail.setFireBaseUserId(fireBaseUserId);

                // The address parts are the intent values, and this screen cannot change them.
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

                // For a hidden day these are the intent values, with a null start time.
                locationDetail.setStartTime2(vStartTime2);
                locationDetail.setEndTime2(vEndTime2);

                locationDetail.setStartTime3(vStartTime3);
                locationDetail.setEndTime3(vEndTime3);

                locationDetail.setStartTime4(vStartTime4);
                locationDetail.setEndTime4(vEndTime4);

                locationDetail.setStartTime5(vStartTime5);
                locationDetail.setEndTime5(vEndTime5);

                locationDetail.setProfilePictureUrl(fireBaseProfilePicture);

                // Navigation below does not wait for this write to finish. The database client
                // sends the record in the background.
                databaseLocation.setValue(locationDetail);

                // finish() removes this screen from the back stack, so Back on the drawer screen
                // does not return to the form. onBackPressed sends the same editProfileFlag1
                // extra, so both exits look alike to the receiving activity.
                Intent intent = new Intent(EditProfileActivity2b.this, DrawerLayoutActivity.class);
                intent.putExtra("editProfileFlag1", true);
                startActivity(intent);
                finish();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i("UserChecking5", " " + databaseError.getMessage());
                // The activity is passed explicitly as the Toast's context because this code runs
                // inside the anonymous listener.
                Toast.makeText(EditProfileActivity2b.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Scans every child of Locations once. For each record whose fireBaseUserId equals the
     * signed-in uid, it rewrites that record through edit1. It finds the user's record by
     * comparing a stored field rather than by reading Locations/<uid> directly.
     */
    private void fireBase() {

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();

        if (firebaseUser != null) {

            fireBaseUserId = firebaseUser.getUid();

        }

        databaseLocation = FirebaseDatabase.getInstance().getReference("Locations");

        // The whole Locations node is read, so every user's record is downloaded to find this one.
        databaseLocation.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                String fbUserId = "";

                // Each child is mapped to LocationDetail by its property names.
                for (DataSnapshot locationSnapshot : dataSnapshot.getChildren()) {

                    LocationDetail location = locationSnapshot.getValue(LocationDetail.class);

                    fbUserId = location.getFireBaseUserId();

                    locationId = location.getId();

                    Log.i("EditProfile1A", " " + locationId + " " + fireBaseUserId + " " + fbUserId);
                    // edit1 runs once for each matching child. Each call starts
                    // DrawerLayoutActivity and finishes this screen.
                    if (fbUserId.equals(fireBaseUserId)) {
                        edit1(locationId, fbUserId);


                    }

                }

                // After the loop, locationId and fbUserId hold the values of the last child
                // visited, whether or not it matched.
                Log.i("EditProfile1B", " " + locationId + " " + fireBaseUserId + " " + fbUserId);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // A cancelled scan is only logged. The user sees no dialog or message.
                Log.i("UserChecking5", " " + databaseError.getMessage());

            }
        });

    }

    /**
     * Builds a LocationDetail from the current field values, writes it to Locations/<vFbUserId>
     * and returns to DrawerLayoutActivity. Unlike fireBase2, it sets no profile picture URL on the
     * record.
     */
    private void edit1(String locationId, String vFbUserId) {

        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Locations")
                .child(vFbUserId);

        LocationDetail locationDetail = new LocationDetail();

        locationDetail.setId(locationId);

        locationDetail.setFireBaseUserId(vFbUserId);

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

        locationDetail.setStartTime2(vStartTime2);
        locationDetail.setEndTime2(vEndTime2);

        locationDetail.setStartTime3(vStartTime3);
        locationDetail.setEndTime3(vEndTime3);

        locationDetail.setStartTime4(vStartTime4);
        locationDetail.setEndTime4(vEndTime4);

        locationDetail.setStartTime5(vStartTime5);
        locationDetail.setEndTime5(vEndTime5);

        // The user id forms the path. The locationId parameter becomes only the record's id
        // property.
        databaseReference.setValue(locationDetail);

        Intent intent = new Intent(this, DrawerLayoutActivity.class);
        intent.putExtra("editProfileFlag1", true);
        startActivity(intent);
        finish();

        // This log still runs, because finish() only schedules the end of the activity and then
        // returns.
        Log.i("UserChecking0", " " + locationId);

    }

    /**
     * First-pass check of the dates and day 1. Its else-if chain stops at the first failing rule
     * and shows one dialog for it. validation1 turns true only in the final span check. It reads
     * vStartDate, vEndDate, vStartTime1 and vEndTime1, which the caller sets from the fields just
     * before the call.
     */
    private boolean performValidation1_1() {

        // The parser works in the device's default time zone, so both dates land on local
        // midnight. Their gap is therefore a whole number of days, apart from daylight-saving
        // shifts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date startDt = null, endDt = null;
        boolean validation1 = false, interimFlag = false;
        // days keeps 0 when parsing fails, but the span branches that read it are reached only
        // after both dates have parsed.
        float days = 0;

        try {

            // Parsing runs before the empty-field checks. An empty field, or typed text that is no
            // date, throws ParseException, which is caught, so startDt or endDt stays null and
            // days stays 0. The "please choose" branches below then report that field.
            // endDt.before(startDt) is reached only after both texts parsed.
            startDt = sdf.parse(vStartDate);
            endDt = sdf.parse(vEndDate);

            // getTime gives milliseconds since the epoch, so diff is the gap in milliseconds. It
            // is negative when the end precedes the start, a case the before check below reports
            // first.
            long diff = endDt.getTime() - startDt.getTime();
            // Whole days between the two parsed dates, from division by 86,400,000 ms per day,
            // rounded, so a day made 23 or 25 hours long by a daylight-saving change still counts
            // as one. A start and end two calendar days apart give 172,800,000 / 86,400,000 = 2.
            // The == comparisons below rely on this always being a whole number.
            days = Math.round(diff / (1000.0 * 60 * 60 * 24));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.i("DateCheck", " "  + noOfDays + " " + days + " " + vStartDate + " " + vEndDate + " "  + startDt +
                " " + endDt + " " + interimFlag + " " + vStartTime1 + " " + vEndTime1);

        // Rules are tested in screen order: start date, end date, date order, day 1 start, day 1
        // end, then the span. Only the first rule that fails is reported.
        if (vStartDate.equals("") || startDt == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose start date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();



            // The sizing comes after show() because the dialog's message view and buttons are set
            // up when it is first shown. The screen-size id found in the inflated layout picks the
            // size, which is 30 here for the 800dp layouts.
            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                // android.R.id.message is the framework id of an alert dialog's message text,
                // looked up in the dialog's window.
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                // setTextSize with a bare number uses scaled pixels, so the user's font-size
                // setting still enlarges the text.
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);

            }

            // 20 for the 600dp layouts; the 480dp block below uses the same size.
            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);

            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            // 18 for the 400dp layouts.
            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            // 15 for both the 360dp and 320dp layouts. If a layout held several of these ids, each
            // matching block would run in turn and the last size set would stay.
            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (vEndDate.equals("") || endDt == null) {

            // Reached only with a start date that parsed. An empty or unparseable end date gets
            // this message.
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose end date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (endDt.before(startDt)) {

            // Both dates have parsed by now. before is strict, so equal dates pass on, and a
            // one-day range gives the same date twice.
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please select end date equal to " +
                    "or greater than selected start date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (vStartTime1.equals("")) {

            // Only emptiness is checked for day 1's times here. Their values are judged later by
            // performValidation2.
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 1 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (vEndTime1.equals("")) {

            // A day 1 start time alone does not pass; the end time must be filled too.
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 1 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (noOfDays == 1) {

            // For one shown day, days 0, meaning the start and end fall on the same date, is the
            // only accepted span.
            if (days == 0) {

                validation1 = true;

            } else {

                Log.i("Fate1", "I am here " + interimFlag);

                // Any nonzero rounded span means the two dates differ, so this dialog is shown.
                // validation1 stays false in both cases.
                if (!endDt.equals(startDt)) {

                    Log.i("Fate2", "I am here " + interimFlag);

                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                            R.style.AlertDialogTheme);
                    // The message asks for equal dates because a single shown day allows no span.
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Dates are not same</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });

                    AlertDialog dialog = builder.create();

                    dialog.show();

                    if (findViewById(R.id.edit_profile_2_800dp) != null ||
                            findViewById(R.id.edit_profile_2_800dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        tv.setTextSize(30);


                    }

                    if (findViewById(R.id.edit_profile_2_600dp) != null ||
                            findViewById(R.id.edit_profile_2_600dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);


                    }

                    if (findViewById(R.id.edit_profile_2_480dp) != null ||
                            findViewById(R.id.edit_profile_2_480dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);


                    }

                    if (findViewById(R.id.edit_profile_2_400dp) != null ||
                            findViewById(R.id.edit_profile_2_400dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        tv.setTextSize(18);


                    }

                    if (findViewById(R.id.edit_profile_2_360dp) != null ||
                            findViewById(R.id.edit_profile_2_360dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);


                    }

                    if (findViewById(R.id.edit_profile_2_320dp) != null ||
                            findViewById(R.id.edit_profile_2_320dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);


                    }

                }

            }

        } else if (noOfDays == 2) {

            // Two days need the end one day after the start. days 1 passes, while 0 or 2 shows the
            // dialog.
            if (days == 1) {

                validation1 = true;

            } else {

                Log.i("Fate2", "I am here " + interimFlag);

                AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                        R.style.AlertDialogTheme);
                // The same message appears for a range that is too short, such as equal dates
                // giving days 0.
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 2 days</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog dialog = builder.create();

                dialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null ||
                        findViewById(R.id.edit_profile_2_800dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);


                }

                if (findViewById(R.id.edit_profile_2_600dp) != null ||
                        findViewById(R.id.edit_profile_2_600dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);


                }

                if (findViewById(R.id.edit_profile_2_480dp) != null ||
                        findViewById(R.id.edit_profile_2_480dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);


                }

                if (findViewById(R.id.edit_profile_2_400dp) != null ||
                        findViewById(R.id.edit_profile_2_400dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);


                }

                if (findViewById(R.id.edit_profile_2_360dp) != null ||
                        findViewById(R.id.edit_profile_2_360dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);


                }

                if (findViewById(R.id.edit_profile_2_320dp) != null ||
                        findViewById(R.id.edit_profile_2_320dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);


                }


            }

        } else if (noOfDays == 3) {

            // Three days: the end must fall exactly two days after the start.
            if (days == 2) {

                validation1 = true;

            } else {

                Log.i("Fate3", "I am here " + interimFlag);

                AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                        R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 3 days</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog dialog = builder.create();

                dialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null ||
                        findViewById(R.id.edit_profile_2_800dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);


                }

                if (findViewById(R.id.edit_profile_2_600dp) != null ||
                        findViewById(R.id.edit_profile_2_600dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);


                }

                if (findViewById(R.id.edit_profile_2_480dp) != null ||
                        findViewById(R.id.edit_profile_2_480dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);


                }

                if (findViewById(R.id.edit_profile_2_400dp) != null ||
                        findViewById(R.id.edit_profile_2_400dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);


                }

                if (findViewById(R.id.edit_profile_2_360dp) != null ||
                        findViewById(R.id.edit_profile_2_360dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);


                }

                if (findViewById(R.id.edit_profile_2_320dp) != null ||
                        findViewById(R.id.edit_profile_2_320dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);


                }


            }

        } else if (noOfDays == 4) {

            // Four days: the span must be exactly 3.
            if (days == 3) {

                validation1 = true;

            } else {

                Log.i("Fate4", "I am here " + interimFlag);

                AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                        R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 4 days</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog dialog = builder.create();

                dialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null ||
                        findViewById(R.id.edit_profile_2_800dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);


                }

                if (findViewById(R.id.edit_profile_2_600dp) != null ||
                        findViewById(R.id.edit_profile_2_600dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);


                }

                if (findViewById(R.id.edit_profile_2_480dp) != null ||
                        findViewById(R.id.edit_profile_2_480dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);


                }

                if (findViewById(R.id.edit_profile_2_400dp) != null ||
                        findViewById(R.id.edit_profile_2_400dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);


                }

                if (findViewById(R.id.edit_profile_2_360dp) != null ||
                        findViewById(R.id.edit_profile_2_360dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);


                }

                if (findViewById(R.id.edit_profile_2_320dp) != null ||
                        findViewById(R.id.edit_profile_2_320dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);


                }


            }

        } else if (noOfDays == 5) {

            // Five days, the most this screen shows, need a span of exactly 4. An end four
            // calendar days after the start gives diff 345,600,000 ms and days 4.
            if (days == 4) {

                validation1 = true;
                Log.i("ET0", " " + validation1);

            } else {

                Log.i("Fate5", "I am here " + interimFlag);

                AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                        R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 5 days</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog dialog = builder.create();

                dialog.show();

                if (findViewById(R.id.edit_profile_2_800dp) != null ||
                        findViewById(R.id.edit_profile_2_800dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    tv.setTextSize(30);


                }

                if (findViewById(R.id.edit_profile_2_600dp) != null ||
                        findViewById(R.id.edit_profile_2_600dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);


                }

                if (findViewById(R.id.edit_profile_2_480dp) != null ||
                        findViewById(R.id.edit_profile_2_480dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    tv.setTextSize(20);


                }

                if (findViewById(R.id.edit_profile_2_400dp) != null ||
                        findViewById(R.id.edit_profile_2_400dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    tv.setTextSize(18);


                }

                if (findViewById(R.id.edit_profile_2_360dp) != null ||
                        findViewById(R.id.edit_profile_2_360dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);


                }

                if (findViewById(R.id.edit_profile_2_320dp) != null ||
                        findViewById(R.id.edit_profile_2_320dp_land) != null) {

                    TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    tv.setTextSize(15);


                }


            }

        }

        // False on every path except a span match, including every dialog branch. So when this
        // fails, the caller checks no other day.
        return validation1;

    }

    /**
     * Empty checks for day 2, called only when day 2 is shown and the first pass succeeded. It
     * starts at true and is cleared on either empty field. performValidation1_3 to 1_5 reach the
     * same result from the opposite starting value.
     */
    private boolean performValidation1_2() {

        boolean validation2 = true;

        Log.i("ValidationP101c", " " + vStartTime2 + " " + vEndTime2);

        // The start time is checked before the end time, so when both are empty only the start
        // message appears.
        if (vStartTime2.equals("")) {

            validation2 = false;

            Log.i("ValidationP101d", " " + validation2);

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 2 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            // Sized by the same screen-size ids and numbers as the dialogs in
            // performValidation1_1.
            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (vEndTime2.equals("")) {

            validation2 = false;

            Log.i("ValidationP101e", " " + validation2);

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 2 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();


            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        }

        Log.i("ValidationP101f", " " + validation2);

        return validation2;
    }

    /**
     * Empty checks for day 3, called only when day 3 is shown and day 2 passed its own empty
     * check. It returns true only in the final else, when both times hold text.
     */
    private boolean performValidation1_3() {

        boolean validation3 = false;

        if (vStartTime3.equals("")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 3 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (vEndTime3.equals("")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 3 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else {

            // Only filled-in text is required here. The hours are judged later by
            // performValidation2.
            validation3 = true;

        }

        return validation3;

    }

    /**
     * Empty checks for day 4, reached only after day 3 passed. The rules are the same as for day
     * 3, with the day number changed in the messages.
     */
    private boolean performValidation1_4() {

        boolean validation4 = false;

        if (vStartTime4.equals("")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 4 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (vEndTime4.equals("")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 4 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else {

            validation4 = true;

        }

        return validation4;

    }

    /**
     * Empty checks for day 5, the last link of the first-pass chain, reached only after day 4
     * passed.
     */
    private boolean performValidation1_5() {

        boolean validation5 = false;

        if (vStartTime5.equals("")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 5 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else if (vEndTime5.equals("")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 5 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else {

            // True here lets the five-day case go on to day 5's hour check.
            validation5 = true;

        }

        return validation5;

    }

    /**
     * Second-stage check for one day's hours. It returns true only when neither time is 00:00, the
     * end hour is after the start hour, and, for day 1 on a start date of today, the start hour is
     * after the current hour. number is 1 to 5. It selects the today rule and is spliced into the
     * messages. The caller only passes times that the first pass found non-empty, because the
     * substring calls below need at least two characters. Every failing branch shows one dialog
     * and returns false.
     */
    private boolean performValidation2(String startTime, String endTime, int number) {


        // Starts false. Only the two branches where the end hour exceeds the start hour set it
        // true.
        boolean validation = false;

        // One Calendar snapshot supplies both the current hour and today's date, so both refer to
        // the same moment.
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, the same range as the picked hours, so the two compare
        // directly.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        Log.i("ChosenTime0", startDate + " / " + endDate + " / " + startTime + " / " +
                endTime + " / " + currentHour);

        // "00:00" is what onTimeSet writes for midnight, and "0:0" what older records hold. A start
        // or end of exactly 00:00 for any day is rejected here, before any date parsing. The
        // message names the day through number.
        if (startTime.equals("0:0") || startTime.equals("00:00") || endTime.equals("0:0") || endTime.equals("00:00")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                    R.style.AlertDialogTheme);
            // One message covers both start and end, so it names the day but not which of its two
            // times was midnight.
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose different day " +
                    number + " start/end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();

            // The size blocks in this method use the same ids and sizes as the other dialogs in
            // the class.
            if (findViewById(R.id.edit_profile_2_800dp) != null ||
                    findViewById(R.id.edit_profile_2_800dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                tv.setTextSize(30);


            }

            if (findViewById(R.id.edit_profile_2_600dp) != null ||
                    findViewById(R.id.edit_profile_2_600dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_480dp) != null ||
                    findViewById(R.id.edit_profile_2_480dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);


            }

            if (findViewById(R.id.edit_profile_2_400dp) != null ||
                    findViewById(R.id.edit_profile_2_400dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                tv.setTextSize(18);


            }

            if (findViewById(R.id.edit_profile_2_360dp) != null ||
                    findViewById(R.id.edit_profile_2_360dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }

            if (findViewById(R.id.edit_profile_2_320dp) != null ||
                    findViewById(R.id.edit_profile_2_320dp_land) != null) {

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);


            }


        } else {


            // The dates are parsed again here rather than passed in. The caller gets here only
            // after performValidation1_1 passed, so vStartDate parses and startDt is non-null
            // below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date startDt = null, endDt = null, today = null;

            try {

                startDt = sdf.parse(vStartDate);
                endDt = sdf.parse(vEndDate);

                // Calendar months are zero-based as well, so 1 is added before building the text
                // that today is parsed from.
                int month = calendar.get(Calendar.MONTH);
                month += 1;

                // Formatting the current date into year-month-day text and parsing it back yields
                // local midnight, just as startDt does. So the equals test below is true exactly
                // when the start date is today.
                today = sdf.parse(calendar.get(Calendar.YEAR) + "-" +
                        month + "-" + calendar.get(Calendar.DAY_OF_MONTH));


            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.i("ChosenTime00", startDate + " / " + endDate + " / " + startTime + " / " +
                    endTime + " / " + currentHour);

            // Reduce the "hh:mm" strings to their hour part.
            if (startTime != null) {
                // Only the hour is kept from each "hh:mm" string, and the minutes are dropped. A
                // padded hour loses its zero: "09:30" becomes "9" and "00:30" becomes "0". A
                // two-digit hour keeps both digits: "14:05" becomes "14". This depends on the text
                // shapes written by onTimeSet, so a change to that format must be matched here.
                if (startTime.substring(0, 1).equals("0")) {
                    startTime = startTime.substring(1, 2);
                } else {
                    startTime = startTime.substring(0, 2);
                }
            }

            // End times get the same reduction to their hour.
            if (endTime != null) {

                if (endTime.substring(0, 1).equals("0")) {
                    endTime = endTime.substring(1, 2);
                } else {
                    endTime = endTime.substring(0, 2);
                }

            }

            Log.i("ChosenTime1", today + " /" + startDt + " / " + endDt + " / " + startTime + " / " +
                    endTime + " / " + currentHour + " / " + number);

            // Only day 1 on a start date of today is checked against the clock. Days 2 to 5, and
            // day 1 on any other date, go straight to the end-after-start rule.
            if (startDt.equals(today) && number == 1) {

                // Only hours are compared. At 14:20, a start of "14:50" reduces to 14, which is
                // not after 14, so it is rejected although it lies later than now.
                if (Integer.parseInt(startTime) <= currentHour) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                            R.style.AlertDialogTheme);
                    // number is always 1 in this branch, so the message always names day 1.
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter day " +
                            number + " start time greater than current hour</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });

                    AlertDialog dialog = builder.create();

                    dialog.show();

                    if (findViewById(R.id.edit_profile_2_800dp) != null ||
                            findViewById(R.id.edit_profile_2_800dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        tv.setTextSize(30);


                    }

                    if (findViewById(R.id.edit_profile_2_600dp) != null ||
                            findViewById(R.id.edit_profile_2_600dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);


                    }

                    if (findViewById(R.id.edit_profile_2_480dp) != null ||
                            findViewById(R.id.edit_profile_2_480dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);


                    }

                    if (findViewById(R.id.edit_profile_2_400dp) != null ||
                            findViewById(R.id.edit_profile_2_400dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        tv.setTextSize(18);


                    }

                    if (findViewById(R.id.edit_profile_2_360dp) != null ||
                            findViewById(R.id.edit_profile_2_360dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);


                    }

                    if (findViewById(R.id.edit_profile_2_320dp) != null ||
                            findViewById(R.id.edit_profile_2_320dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);


                    }


                } else {

                    // Minutes are dropped here too. "15:10" to "15:50" reduces to 15 and 15 and is
                    // rejected, while "09:00" to "17:00" gives 9 and 17 and passes.
                    if (Integer.parseInt(endTime) <= Integer.parseInt(startTime)) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                                R.style.AlertDialogTheme);
                        builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter a future " +
                                "end " + number + " time</font>"));
                        builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                        AlertDialog dialog = builder.create();

                        dialog.show();

                        if (findViewById(R.id.edit_profile_2_800dp) != null ||
                                findViewById(R.id.edit_profile_2_800dp_land) != null) {

                            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(30);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(30);
                            tv.setTextSize(30);


                        }

                        if (findViewById(R.id.edit_profile_2_600dp) != null ||
                                findViewById(R.id.edit_profile_2_600dp_land) != null) {

                            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(20);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(20);
                            tv.setTextSize(20);


                        }

                        if (findViewById(R.id.edit_profile_2_480dp) != null ||
                                findViewById(R.id.edit_profile_2_480dp_land) != null) {

                            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(20);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(20);
                            tv.setTextSize(20);


                        }

                        if (findViewById(R.id.edit_profile_2_400dp) != null ||
                                findViewById(R.id.edit_profile_2_400dp_land) != null) {

                            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(18);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(18);
                            tv.setTextSize(18);


                        }

                        if (findViewById(R.id.edit_profile_2_360dp) != null ||
                                findViewById(R.id.edit_profile_2_360dp_land) != null) {

                            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(15);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(15);
                            tv.setTextSize(15);


                        }

                        if (findViewById(R.id.edit_profile_2_320dp) != null ||
                                findViewById(R.id.edit_profile_2_320dp_land) != null) {

                            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(15);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(15);
                            tv.setTextSize(15);


                        }


                    } else {

                        // Day 1 on today's date passes only when both the clock rule and the
                        // end-after-start rule held.
                        validation = true;
                        Log.i("ChosenTime2", " " + validation);

                    }


                }

            } else {

                // For any other day, or day 1 on another date, the end hour only has to exceed the
                // start hour.
                if (Integer.parseInt(endTime) <= Integer.parseInt(startTime)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2b.this,
                            R.style.AlertDialogTheme);
                    // The day number is spliced in, so for day 3 the message reads "end 3 time".
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter a future " +
                            "end " + number + " time</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });

                    AlertDialog dialog = builder.create();

                    dialog.show();

                    if (findViewById(R.id.edit_profile_2_800dp) != null ||
                            findViewById(R.id.edit_profile_2_800dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        tv.setTextSize(30);


                    }

                    if (findViewById(R.id.edit_profile_2_600dp) != null ||
                            findViewById(R.id.edit_profile_2_600dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);


                    }

                    if (findViewById(R.id.edit_profile_2_480dp) != null ||
                            findViewById(R.id.edit_profile_2_480dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        tv.setTextSize(20);


                    }

                    if (findViewById(R.id.edit_profile_2_400dp) != null ||
                            findViewById(R.id.edit_profile_2_400dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        tv.setTextSize(18);


                    }

                    if (findViewById(R.id.edit_profile_2_360dp) != null ||
                            findViewById(R.id.edit_profile_2_360dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);


                    }

                    if (findViewById(R.id.edit_profile_2_320dp) != null ||
                            findViewById(R.id.edit_profile_2_320dp_land) != null) {

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        tv.setTextSize(15);


                    }


                } else {

                    validation = true;
                    Log.i("ChosenTime2", " " + validation);

                }


            }

        }

        // False from every dialog branch, including the midnight rejection.
        return validation;

    }

    /**
     * Static helper that takes the activity explicitly, so the anonymous click listener can pass
     * EditProfileActivity2b.this. hideSoftInputFromWindow needs the token of the window showing
     * the keyboard, and the focused view supplies it.
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            // Passing 0 as the flags hides the keyboard whether it was opened implicitly or
            // explicitly.
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * super.onBackPressed() finishes this activity by default. The intent after it still starts
     * DrawerLayoutActivity, with the same editProfileFlag1 extra that a save sends, so the
     * receiver cannot tell a cancelled edit from a saved one by that extra. Nothing typed on this
     * screen is saved on this path.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        Intent intent = new Intent(EditProfileActivity2b.this,
                DrawerLayoutActivity.class);
        intent.putExtra("editProfileFlag1", true);
        startActivity(intent);
        finish();


    }


}
