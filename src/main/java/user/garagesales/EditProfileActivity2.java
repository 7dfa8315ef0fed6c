/*
 * Lets the signed-in user change a listing's start and end dates and the daily start and end times
 * for up to five days, then saves the result to the Firebase Realtime Database. onCreate finds the
 * views, reads the listing's address, dates and times from the launching intent, shows each day
 * that has a start time and hides the rest, and attaches one shared date picker and one shared
 * time picker whose target field is chosen by a string slot number. Pressing the edit button asks
 * for confirmation, copies the field text back into the v* strings, and runs the date check, then
 * a blank check and an hour check for each shown day, in order. The first failing check shows a
 * message dialog and stops the chain. Only when every check passes does fireBase2 read the user's
 * picture URL, overwrite the user's Locations entry with the full record, and return to
 * DrawerLayoutActivity.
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

// This class is linked to the activity_edit_profile2 layout. In this activity, the start and end date/time, 1st to last day are shown.
// These can be edited using date and time picker dialogs. Intent values are used to fill the edit texts.
public class EditProfileActivity2 extends AppCompatActivity
{
    //assigning date picker dialog object to variable
    private DatePickerDialog datePickerDialog;

    //assigning time picker dialog object to variable
    private TimePickerDialog timePickerDialog;

    /**
     * The two date fields hold text as year-month-day, with month and day not zero-padded when
     * written by the date picker. They are filled from the intent in setDateAndTimeValues and
     * opened for picking by their click listeners. On confirm their text becomes vStartDate and
     * vEndDate, which performValidation1_1 and performValidation2 both parse with the yyyy-MM-dd
     * pattern.
     */
    private EditText startDate;
    private EditText endDate;

    /**
     * Labels for days 2 to 5. Each is hidden together with that day's two time fields when no
     * start time arrived for the day. No day 1 label is looked up, because this class never hides
     * the day 1 fields.
     */
    private TextView day2;
    private TextView day3;
    private TextView day4;
    private TextView day5;

    /**
     * Start time fields for days 1 to 5. They hold hour:minute text, either from the intent or
     * written by onTimeSet with zero padding. setTimings maps day N's start field to slot N, so
     * these five fields use slots "1" to "5".
     */
    private EditText day1Start;
    private EditText day2Start;
    private EditText day3Start;
    private EditText day4Start;
    private EditText day5Start;
    /**
     * End time fields for days 1 to 5, in the same hour:minute text as the start fields.
     * setTimings maps day N's end field to slot N + 5, so these use slots "6" to "10", and
     * onTimeSet writes the picked time back through the same numbering.
     */
    private EditText day1End;
    private EditText day2End;
    private EditText day3End;
    private EditText day4End;
    private EditText day5End;

    // Identifies which edit text the picker dialogs fill
    private String timePickerNumber = "";
    /**
     * Slot of the date field the date picker fills: "1" for the start date, "2" for the end date.
     * Each field's click listener sets it just before showing the dialog. Until the first click it
     * is empty, and onDateSet then matches neither slot and writes nothing.
     */
    private String datePickerNumber = "";

    /**
     * The confirm button. Its listener, attached in setEditTimingButton, is the only place in this
     * class that calls fireBase2, so no save happens without the confirmation dialog and the full
     * validation chain.
     */
    private Button editTimingButton;

    // These are intent values received from previous activity
    private String vAddressLine1;
    /**
     * The address values are neither shown nor edited on this screen. They are carried from the
     * intent into the record fireBase2 writes, so that overwriting the whole Locations entry keeps
     * the listing's address.
     */
    private String vAddressLine2;
    private String vCity;
    private String vState;
    private String vCountry;
    private String vPostalCode;
    /**
     * The date strings first hold the intent values used to fill the fields. The Yes handler
     * replaces them with the current field text, so both validation methods and the saved record
     * see the edited dates rather than the originals.
     */
    private String vStartDate;
    private String vEndDate;
    /**
     * Start times per day. vStartTime1 is always refreshed from its field on confirm. For days 2
     * to 5 a missing extra leaves the value null, which setDateAndTimeValues reads as a day not in
     * use; that null is never refreshed from the hidden field and is passed to LocationDetail as
     * null.
     */
    private String vStartTime1;
    private String vStartTime2;
    private String vStartTime3;
    private String vStartTime4;
    private String vStartTime5;
    /**
     * End times per day, handled like the start times. For a shown day whose end extra was
     * missing, the field shows blank, the copied value becomes an empty string, and the blank
     * check for that day reports it.
     */
    private String vEndTime1;
    private String vEndTime2;
    private String vEndTime3;
    private String vEndTime4;
    private String vEndTime5;

    /**
     * The highest day number whose start time arrived in the intent, from 1 to 5.
     * performValidation1_1 requires the picked date span to equal noOfDays - 1 whole days, so this
     * value ties the number of visible time rows to the allowed date range.
     */
    private int noOfDays = 1;
    /**
     * True means that day was hidden because its start time was null. The Yes handler then neither
     * copies that day's fields nor validates them. The flags start false and are set only in
     * setDateAndTimeValues, so they stay fixed for the life of the screen.
     */
    private boolean timeFlag2;
    private boolean timeFlag3;
    private boolean timeFlag4;
    private boolean timeFlag5;

    // Assigning variables for Firebase related operations
    private DatabaseReference databaseLocation;
    /**
     * databaseLocation points at the Locations node being written and databasePicture at the
     * signed-in user's UsersPicture entry. Both are assigned when a save starts, so they hold
     * nothing until the first confirmed edit.
     */
    private DatabaseReference databasePicture;
    /**
     * The ad's id from the intent, which fireBase2 keeps in the saved record. It is overwritten
     * with each child's id while fireBase scans Locations.
     */
    private String locationId;
    /**
     * Uid of the signed-in user, used as the child key under both UsersPicture and Locations. It
     * is assigned only when getCurrentUser returns a user; otherwise it keeps whatever value it
     * already had.
     */
    private String fireBaseUserId;


    /**
     * Builds the screen in a fixed order; every step after initialization reads or changes the
     * views that initialization looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout variant inflated here is the one whose root id the screen-size blocks in the
        // validation methods later find, which decides the text sizes of every message dialog.
        setContentView(R.layout.activity_edit_profile2);

        // Calling methods
        initialization();
        // initialization must run first because every later step uses the views. getIntentValues
        // must run before setDateAndTimeValues, which copies those strings into the fields and
        // decides which days to hide and what noOfDays becomes. The last three calls only attach
        // dialogs and listeners, so they need the views but none of the data.
        getIntentValues();
        setDateAndTimeValues();
        setDatePickerDialog();
        setTimePickerDialog();
        setEditTimingButton();
    }


    // This method is related to assigning value to variables, the assigned variable is a component or view from the layout of this activity
    private void initialization()
    {
        // Every later method uses these views without a null check, so each of these ids has to
        // exist in every layout variant of activity_edit_profile2 that can be inflated.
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

        day2 = (TextView) findViewById(R.id.day2);
        day3 = (TextView) findViewById(R.id.day3);
        day4 = (TextView) findViewById(R.id.day4);
        day5 = (TextView) findViewById(R.id.day5);

        // The button's listener is attached later in setEditTimingButton; here only the reference
        // is stored.
        editTimingButton = (Button) findViewById(R.id.edit_timing_btn);
    }


    // This method receives values from the previous activity and ...
    // ... storing them in appropriate variables
    private void getIntentValues()
    {
        // getStringExtra returns null for any key the sender did not put, and that null is how a
        // missing day reaches setDateAndTimeValues, where it causes the day to be hidden.
        Intent intent = getIntent();

        // The listing id is not shown or changed on this screen; fireBase2 stores it in the new
        // record unchanged, so the rewritten record keeps the same id.
        locationId = intent.getStringExtra("id");
        vAddressLine1 = intent.getStringExtra("addressLine1");
        vAddressLine2 = intent.getStringExtra("addressLine2");
        vCity = intent.getStringExtra("city");
        vState = intent.getStringExtra("state");
        vCountry = intent.getStringExtra("country");
        vPostalCode = intent.getStringExtra("postalCode");
        vStartDate = intent.getStringExtra("startDate");
        vEndDate = intent.getStringExtra("endDate");
        // Day 1's times are read like the others, but only days 2 to 5 are tested for null later;
        // day 1 is shown whatever these hold.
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


    // This method sets the values to the text boxes
    private void setDateAndTimeValues()
    {
        // setText with null leaves a field empty, so a missing start or end date shows as blank
        // and later fails performValidation1_1 with a request to choose that date.
        startDate.setText(vStartDate);
        endDate.setText(vEndDate);
        // Day 1 is filled without any null test and is never hidden, so a listing always offers at
        // least one day of times to edit.
        day1Start.setText(vStartTime1);
        day1End.setText(vEndTime1);

        // Depending on whether a start time was received for each day, its fields are filled or hidden and its flag is set
        if(vStartTime2 != null)
        {
            // Only the start time decides whether a day is shown. The end time is copied as it
            // came, so a shown day with a null end shows a blank end field and is reported by that
            // day's blank check on confirm.
            day2Start.setText(vStartTime2);
            day2End.setText(vEndTime2);
            // The days are tested in order 2 to 5, so noOfDays ends as the highest day present.
            // Extras for days 2 and 3 only give 3; extras for day 3 without day 2 also give 3,
            // with day 2 hidden.
            noOfDays = 2;
        }
        else
        {
            // GONE removes the fields from the layout, so the remaining days close up. The flag
            // set just after keeps the hidden fields out of both the copy step and the validation
            // chain on confirm.
            day2Start.setVisibility(View.GONE);
            day2End.setVisibility(View.GONE);
            day2.setVisibility(View.GONE);
            timeFlag2 = true;
        }

        // Day 3 follows the same pattern as day 2: fill the fields and raise noOfDays, or hide the
        // fields and label and set the flag.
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

        // Day 4 follows the same pattern, raising noOfDays to 4 only when its start time exists.
        if(vStartTime4 != null)
        {
            day4Start.setText(vStartTime4);
            day4End.setText(vEndTime4);
            noOfDays = 4;
        }
        else
        {
            day4Start.setVisibility(View.GONE);
            day4End.setVisibility(View.GONE);
            day4.setVisibility(View.GONE);
            timeFlag4 = true;
        }

        if(vStartTime5 != null)
        {
            day5Start.setText(vStartTime5);
            day5End.setText(vEndTime5);
            // Reaching this line means day 5 is present, so noOfDays is 5, the largest span
            // performValidation1_1 accepts, an end date four days after the start.
            noOfDays = 5;
        }
        else
        {
            // Hiding day 5 does not lower noOfDays; the count is only ever raised by a present
            // day, so it reflects the highest present day, not how many are present.
            day5Start.setVisibility(View.GONE);
            day5End.setVisibility(View.GONE);
            day5.setVisibility(View.GONE);
            timeFlag5 = true;
        }
    }


    // This method sets the date picker dialog for the two date related text fields
    private void setDatePickerDialog()
    {
        // current date, used as the default of the date picker
        Calendar c = Calendar.getInstance();

        //accessing the year value
        final int mYear = c.get(Calendar.YEAR);
        //accessing the month value
        final int mMonth = c.get(Calendar.MONTH);
        //accessing the day of the month value
        final int mDay = c.get(Calendar.DAY_OF_MONTH);


        //creating the date picker
        datePickerDialog = new DatePickerDialog(this,android.app.AlertDialog.THEME_HOLO_LIGHT,new DatePickerDialog.OnDateSetListener()
        {
            //this method returns the selected date from the date picker and assign it to the variable
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
            {
                //the month value is incremented by 1, because when the user selects the month from the date picker dialog, ...
                //... the month value is starting from 0, so increment of 1 is necessary
                month = month + 1;


                // onDateSet receives a 0-based month, which the line above turns 1-based. The slot
                // set by the field's click listener picks the target, and neither month nor day is
                // zero-padded, so the first month and fifth day are written as year-1-5. The
                // yyyy-MM-dd parser still reads such text because numeric fields accept fewer
                // digits when parsing.
                if(datePickerNumber.equals("1"))
                {
                    //displays the selected date by setting it to the according text field
                    startDate.setText(year + "-" + month + "-" + dayOfMonth);
                }


                // The end date is written without comparing it to the start date; the order of the
                // two dates, and the span against noOfDays, are checked only on confirm by
                // performValidation1_1.
                if(datePickerNumber.equals("2"))
                {
                    endDate.setText(year + "-" + month + "-" + dayOfMonth);
                }

            }
        }, mYear, mMonth, mDay);


        // Date picker is shown on click on the text view
        startDate.setOnClickListener(new View.OnClickListener() {
            // Both date fields share the one dialog built above, which was given the date of the
            // moment it was created rather than the field's current text. The slot must be set
            // before show, so that onDateSet writes the pick into the field that was clicked.
            @Override
            public void onClick(View v)
            {
                // This method is used to assign values to certain variable which are used to assign edit text related with date picker
                datePickerNumber = "1";
                // show reopens the same dialog instance each time; only the slot value
                // distinguishes a start-date pick from an end-date pick.
                datePickerDialog.show();
            }
        });


        // Date picker is shown on click on the text view
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Slot "2" routes the next confirmed pick to the end date field; a pick cancelled
                // in the dialog leaves both fields as they were.
                datePickerNumber = "2";
                datePickerDialog.show();
            }
        });
    }


    // This method sets up the time picker dialog for time related edit text fields
    private void setTimePickerDialog()
    {
        //we are initializing the time picker dialog with the default values
        timePickerDialog = new TimePickerDialog(this,android.app.AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener()
        {
            //overriding a function which returns time picker value
            @Override
            //the first parameter is the View, and second parameter is the selected hour the third parameter is selected minutes
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute)
            {
                //creating the log, for seeing the selected time on the logcat
                Log.i("ChosenTime-1"," " + hourOfDay + " " + minute);

                // One dialog serves all ten time fields. It opens at 12:00 in 24-hour mode, as the
                // final constructor arguments say, so hours run 0 to 23 and hours before and after
                // noon compare correctly as numbers in performValidation2.
                if(timePickerNumber.equals("1"))
                {
                    // Hours and minutes under 10 get a leading zero. So 9:05 becomes "09:05", 0:00
                    // becomes "00:00" and 14:30 stays "14:30". performValidation2 reads the hour
                    // back out of this format, and out of the older unpadded one such as "09:5".
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day1Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day1Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slots 2 to 5 repeat the day 1 formatting for the other start fields. The minute
                // padding turns 7 minutes into 07, so a pick of 18:07 writes "18:07", and a pick
                // of 6:00 writes "06:00".
                if(timePickerNumber.equals("2"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day2Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day2Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slot 3 writes day 3's start field. Exactly one slot matches any value, so at
                // most one field changes per pick.
                if(timePickerNumber.equals("3"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day3Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day3Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slot 4 writes day 4's start field with the same padding rules.
                if(timePickerNumber.equals("4"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day4Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day4Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slot 5 is the last start field; the slots after it are end fields.
                if(timePickerNumber.equals("5"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day5Start.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day5Start.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slots 6 to 10 are the end fields of days 1 to 5, the N + 5 offset setTimings
                // applies. The text format matches the start fields so that performValidation2 can
                // read the hour out of both the same way.
                if(timePickerNumber.equals("6"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day1End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day1End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slot 7 writes day 2's end field.
                if(timePickerNumber.equals("7"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day2End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day2End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slot 8 writes day 3's end field.
                if(timePickerNumber.equals("8"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day3End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day3End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slot 9 writes day 4's end field.
                if(timePickerNumber.equals("9"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day4End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day4End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }


                // Slot "10" is a two-character string. equals compares whole strings, so "10" does
                // not match the "1" test above and day 1's start field is left alone.
                if(timePickerNumber.equals("10"))
                {
                    if(hourOfDay < 10)
                    {
                        //if the hour value is less than 10 then a 0 is prefix, for ex: hour value of 9 will appear as 09
                        day5End.setText("0" + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                    else
                    {
                        //else the selected hour will display as the normal
                        day5End.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
                    }
                }

            }
        }, 12, 0, true);
    }


    // This method is used to assign values to certain variable which are used to assign edit text related with time picker
    // The time picker dialog is shown here
    public void setTimings(View v)
    {
        // v is the tapped time field, so this method can serve as a click handler taking a View.
        // Its id picks the slot onTimeSet reads, which is why the slot is stored before show. An
        // id not listed here falls through and opens no dialog.
        switch (v.getId())
        {
            case R.id.day1_start:

                // Day N start maps to slot N; day 1 start is slot "1".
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

                // End fields take slots 6 to 10: day N end maps to N + 5, so day 1 end is "6" and
                // day 3 end is "8".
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

                // Day 5 end takes slot "10", the highest slot onTimeSet handles.
                timePickerNumber = "10";
                timePickerDialog.show();
                break;
        }
    }


    // This method is linked to a button, on click of which, after confirmation, the edited values are read from the text fields
    private void setEditTimingButton()
    {
        // Pressing the button hides the keyboard and then asks for confirmation. Yes copies the
        // field text into the v* fields, checks them and saves them. No leaves them unchanged.
        editTimingButton.setOnClickListener(new View.OnClickListener()
        {
            // Nothing is copied or checked until the user answers Yes; pressing the button alone
            // only closes the keyboard and opens the question.
            @Override
            public void onClick(View v)
            {
                // The keyboard is closed before the dialog appears; hideSoftKeyboard does nothing
                // when no view holds focus.
                hideSoftKeyboard(EditProfileActivity2.this);

                // The custom theme styles the dialog, and Html.fromHtml turns each font tag into
                // coloured text for the message and the two button labels.
                AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Are you sure you want to edit the ad?</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Values are copied when Yes is pressed, not as the pickers fire, so
                        // whatever the fields hold at that moment is what gets checked and saved.
                        vStartDate = startDate.getText().toString();
                        vEndDate = endDate.getText().toString();
                        vStartTime1 = day1Start.getText().toString();
                        vEndTime1 = day1End.getText().toString();
                        // A hidden day keeps its intent value, which was null, so it skips this
                        // copy and reaches the record as null.
                        if(!timeFlag2)
                        {
                            vStartTime2 = day2Start.getText().toString();
                            vEndTime2 = day2End.getText().toString();
                        }
                        // Days 3 to 5 follow the same rule, each guarded by its own flag.
                        if(!timeFlag3)
                        {
                            vStartTime3 = day3Start.getText().toString();
                            vEndTime3 = day3End.getText().toString();
                        }
                        if(!timeFlag4)
                        {
                            vStartTime4 = day4Start.getText().toString();
                            vEndTime4 = day4End.getText().toString();
                        }
                        if(!timeFlag5)
                        {
                            vStartTime5 = day5Start.getText().toString();
                            vEndTime5 = day5End.getText().toString();
                        }

                        // Each shown day is checked in turn, and the first failure shows its
                        // message and stops the checks. The edit is saved only when all passed.
                        if(performValidation1_1() && performValidation2(vStartTime1, vEndTime1, 1)
                                && (timeFlag2 || (performValidation1_2() && performValidation2(vStartTime2, vEndTime2, 2)))
                                && (timeFlag3 || (performValidation1_3() && performValidation2(vStartTime3, vEndTime3, 3)))
                                && (timeFlag4 || (performValidation1_4() && performValidation2(vStartTime4, vEndTime4, 4)))
                                && (timeFlag5 || (performValidation1_5() && performValidation2(vStartTime5, vEndTime5, 5))))
                        {
                            // The save and the return to DrawerLayoutActivity both happen inside
                            // fireBase2's database callback, so this handler returns before
                            // anything is written.
                            fireBase2();
                        }
                    }
                });

                // No only closes the dialog: the fields and the v* values stay as they are,
                // nothing is validated and nothing is saved, so the user can keep editing.
                builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                // create builds the dialog from the builder and show displays it; the buttons in
                // this dialog need no resizing, unlike the validation messages.
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }


    /**
     * Saves the edited listing. One read of the user's UsersPicture entry supplies the picture
     * URL, then the complete LocationDetail is written to Locations under the user's uid and the
     * screen returns to DrawerLayoutActivity. Every step after the read runs inside its callback,
     * so the write happens only once the read has answered.
     */
    private void fireBase2()
    {
        // Users picture obtained
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // getCurrentUser returns null when no one is signed in; the uid is taken only from a
        // non-null user.
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        if(firebaseUser != null)
        {
            fireBaseUserId = firebaseUser.getUid();
        }

        // The picture lookup is keyed by the user's uid, the same key the listing record is
        // written under below.
        databasePicture = FirebaseDatabase.getInstance().getReference("UsersPicture").child(fireBaseUserId);

        // A single-value listener is called once and then removed, so each confirmed edit leads to
        // at most one write and one navigation.
        databasePicture.addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                String fireBaseProfilePicture = " ";

                // getValue returns null when UsersPicture/<uid> has no data, which reads as no
                // picture.
                UsersPicture user = dataSnapshot.getValue(UsersPicture.class);
                // getValue maps the snapshot onto UsersPicture. When no picture record exists, the
                // text none is stored in place of a URL.
                fireBaseProfilePicture = user != null ? user.getPictureUrl() : "none";
                Log.i("UserChecking100", " " + fireBaseUserId + " " + fireBaseProfilePicture);


                // The record is keyed by uid, not by the listing id, so each user has one
                // Locations entry and this write replaces it as a whole.
                databaseLocation = FirebaseDatabase.getInstance().getReference("Locations").child(fireBaseUserId);

                LocationDetail location = new LocationDetail();

                // locationId comes from the intent and the address fields were not edited here, so
                // the rewrite keeps the listing's identity and address while taking the new dates
                // and times.
                location.setId(locationId);
                location.setFireBaseUserId(fireBaseUserId);
                location.setAddressLine1(vAddressLine1);
                location.setAddressLine2(vAddressLine2);
                location.setCity(vCity);
                location.setState(vState);
                location.setCountry(vCountry);
                location.setPostalCode(vPostalCode);
                // The dates and times here are the values the validation chain has just accepted,
                // copied from the fields by the Yes handler.
                location.setStartDate(vStartDate);
                location.setEndDate(vEndDate);
                location.setStartTime1(vStartTime1);
                location.setEndTime1(vEndTime1);
                // For a hidden day these setters receive null, since its v* values were never
                // replaced by field text.
                location.setStartTime2(vStartTime2);
                location.setEndTime2(vEndTime2);
                location.setStartTime3(vStartTime3);
                location.setEndTime3(vEndTime3);
                location.setStartTime4(vStartTime4);
                location.setEndTime4(vEndTime4);
                location.setStartTime5(vStartTime5);
                location.setEndTime5(vEndTime5);
                // The picture URL from the lookup is the only value in the record not taken from
                // this activity's own fields.
                location.setProfilePictureUrl(fireBaseProfilePicture);

                // setValue replaces every child under the node with this object's fields, and null
                // fields are not stored. The call is not awaited: the navigation below runs
                // without waiting for the server to confirm the write.
                databaseLocation.setValue(location);

                Intent intent = new Intent(EditProfileActivity2.this,DrawerLayoutActivity.class);
                // onBackPressed sends the same editProfileFlag1 extra, so DrawerLayoutActivity
                // receives it whether the user saved or backed out. finish removes this screen
                // after starting the next one.
                intent.putExtra("editProfileFlag1",true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                // A cancelled read logs the error and shows it as a toast, leaving the user on
                // this screen with their edits so they can confirm again.
                Log.i("UserChecking5", " " + databaseError.getMessage());
                Toast.makeText(EditProfileActivity2.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void fireBase()
    {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        if(firebaseUser != null)
        {
            fireBaseUserId = firebaseUser.getUid();
        }

        databaseLocation = FirebaseDatabase.getInstance().getReference("Locations");

        databaseLocation.addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                String fbUserId= "";

                for(DataSnapshot locationSnapshot: dataSnapshot.getChildren())
                {
                    LocationDetail location = locationSnapshot.getValue(LocationDetail.class);
                    fbUserId = location.getFireBaseUserId();
                    locationId = location.getId();
                    Log.i("EditProfile1A", " " + locationId + " " + fireBaseUserId + " " + fbUserId);

                    if(fbUserId.equals(fireBaseUserId))
                    {
                        edit1(locationId,fbUserId);
                    }
                }
                Log.i("EditProfile1B", " " + locationId + " " + fireBaseUserId + " " + fbUserId);
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                Log.i("UserChecking5", " " + databaseError.getMessage());
            }
        });
    }


    private void edit1(String vLocationId, String vFbUserId)
    {
        DatabaseReference databaseLocation = FirebaseDatabase.getInstance().getReference("Locations").child(vFbUserId);

        LocationDetail location = new LocationDetail();

        location.setId(vLocationId);
        location.setFireBaseUserId(vFbUserId);
        location.setAddressLine1(vAddressLine1);
        location.setAddressLine2(vAddressLine2);
        location.setCity(vCity);
        location.setState(vState);
        location.setCountry(vCountry);
        location.setPostalCode(vPostalCode);
        location.setStartDate(vStartDate);
        location.setEndDate(vEndDate);
        location.setStartTime1(vStartTime1);
        location.setEndTime1(vEndTime1);
        location.setStartTime2(vStartTime2);
        location.setEndTime2(vEndTime2);
        location.setStartTime3(vStartTime3);
        location.setEndTime3(vEndTime3);
        location.setStartTime4(vStartTime4);
        location.setEndTime4(vEndTime4);
        location.setStartTime5(vStartTime5);
        location.setEndTime5(vEndTime5);

        databaseLocation.setValue(location);

        Intent intent = new Intent(this,DrawerLayoutActivity.class);
        intent.putExtra("editProfileFlag1",true);
        startActivity(intent);
        finish();
        Log.i("UserChecking0", " " + vLocationId);
    }


    /**
     * Checks that both dates and day 1's times are filled, that the end date is not before the
     * start, and that the span matches the number of shown days. The first failing rule shows its
     * message and the method returns false; true comes only from the day-count branches at the
     * end.
     */
    private boolean performValidation1_1()
    {
        // The pattern matches what the date picker writes; parsing with yyyy-MM-dd also accepts
        // unpadded month and day, such as year-3-7.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // If a date string does not parse, the matching Date stays null. The error is only
        // printed, and the checks below report that date as not chosen.
        Date startDt = null;
        Date endDt = null;
        // days stays 0 when parsing fails, but the null-date branches below return false before
        // days is ever compared.
        float days = 0;
        boolean interimFlag = false;
        boolean validation1 = false;

        try {
            startDt = df.parse(vStartDate);
            endDt = df.parse(vEndDate);
            // This divides the milliseconds between the two dates by 86,400,000 (1000 * 60 * 60 *
            // 24) and rounds, so a day made 23 or 25 hours long by a daylight-saving change still
            // counts as one. For example, an end date two days after the start gives 172,800,000 /
            // 86,400,000 = 2.
            days = Math.round((endDt.getTime() - startDt.getTime()) / (1000.0 * 60 * 60 * 24));

        } catch (ParseException e) {
            e.printStackTrace();
        }


        Log.i("DateCheck"," "  + noOfDays + " " + days + " " + vStartDate + " " + vEndDate + " "
                + startDt + " " + endDt + " " + interimFlag + " " + vStartTime1 + " " + vEndTime1);

        // The empty test catches a blank field and the null test an unparseable one. The start
        // date is tested first, so a screen with both dates blank reports only the start date.
        if(vStartDate.equals("") || startDt == null)
        {
            validation1 = false;
            // Each failure builds its own dialog with a single Ok button. The Ok listener is empty
            // because dismissing the dialog is all that is needed, and validation1 is already
            // false.
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose start date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            // show must come before the size changes: an AlertDialog creates its buttons and
            // message view when it is first shown, so getButton and the message lookup are only
            // usable after this line.
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                // findViewById on the activity finds a root id only when that layout variant was
                // inflated, so the block matching the current screen applies its size in sp: 30
                // for the 800dp ids, 20 for 600dp and 480dp, 18 for 400dp and 15 for 360dp and
                // 320dp. If more than one id were found, the later block's size would stand.
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                // The 600dp block uses 20, the same as the 480dp block below.
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                // The 360dp and 320dp blocks both use 15, the smallest size in these tables.
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
        }
        else if(vEndDate.equals("") || endDt == null)
        {
            // Reached only when the start date is filled and parsed, so the end date gets the same
            // blank and parse test.
            validation1 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose end date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            // The message and buttons are resized after show, using the same size table as the
            // other dialogs in this method.
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                // The edit_profile_2 and edit_profile_2_land ids select size 19.
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else if(endDt.before(startDt))
        {
            // Date.before is strict, so equal dates pass this test; a one-day listing uses the
            // same start and end date. For example, an end one day before the start is refused
            // here, before the day count is considered.
            validation1 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please select end date equal to or greater than selected start date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            // Shown before the resizing, for the same reason as the other dialogs: the buttons
            // exist only once the dialog has been shown.
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else if(vStartTime1.equals(""))
        {
            // A blank day 1 start is caught here. Day 1's blank checks live in this method, while
            // days 2 to 5 have their own performValidation1_N methods called later in the chain.
            validation1 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 1 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else if(vEndTime1.equals(""))
        {
            // Day 1's end is only checked for being filled; whether it comes after the start is
            // left to performValidation2, called next in the confirm chain.
            validation1 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 1 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else
        {
            // Reaching this branch means both dates parsed, the end is not before the start, and
            // day 1's times are filled. The span must now equal noOfDays - 1 whole days: one day
            // needs 0, two days need 1, and five days need 4.
            if(noOfDays == 1)
            {
                // For one day both dates must fall on the same day; days == 0 alone decides
                // success.
                if(days == 0)
                {
                    validation1 = true;
                }
                else
                {
                    Log.i("Fate1", "I am here " + interimFlag);
                    // A nonzero rounded span means the two dates differ, so this test holds and
                    // the message that the dates are not the same is shown.
                    if (!endDt.equals(startDt)) {
                        Log.i("Fate2", "I am here " + interimFlag);
                        validation1 = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                        builder.setMessage(Html.fromHtml("<font color='#ffffff'>Dates are not same</font>"));
                        builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Nothing required
                            }
                        });
                        AlertDialog dialog = builder.create();
                        // As in every branch, the dialog is shown before its text is resized.
                        dialog.show();

                        // Screen size
                        if (findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null) {
                            TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            AcceptButton.setTextSize(30);
                            Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            RejectButton.setTextSize(30);
                            messageText.setTextSize(30);
                        }
                        if (findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null) {
                            TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(20);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(20);
                            messageText.setTextSize(20);
                        }
                        if (findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null) {
                            TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(20);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(20);
                            messageText.setTextSize(20);
                        }
                        if (findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null) {
                            TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(18);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(18);
                            messageText.setTextSize(18);
                        }
                        if (findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null) {
                            TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(15);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(15);
                            messageText.setTextSize(15);
                        }
                        if (findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null) {
                            TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(15);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(15);
                            messageText.setTextSize(15);
                        }
                        if (findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null) {
                            TextView messageText = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonPositive.setTextSize(19);
                            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonNegative.setTextSize(19);
                            messageText.setTextSize(19);
                        }
                    }
                }
            }
            else if(noOfDays == 2)
            {
                // Two shown days need the end exactly one day after the start. Equal dates give
                // days 0 and fail, and a span of two days fails too, both with the message
                // allowing only 2 days.
                if(days == 1)
                {
                    validation1 = true;
                }
                else
                {
                    Log.i("Fate2", "I am here " + interimFlag);
                    validation1 = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 2 days</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Nothing required
                        }
                    });
                    AlertDialog dialog = builder.create();
                    // The resizing that follows repeats the same per-layout size table used
                    // throughout this method.
                    dialog.show();

                    // Screen size
                    if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        AcceptButton.setTextSize(30);
                        Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        RejectButton.setTextSize(30);
                        messageText.setTextSize(30);
                    }
                    if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        messageText.setTextSize(18);
                    }
                    if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        messageText.setTextSize(19);
                    }
                }
            }
            else if(noOfDays == 3)
            {
                // Three shown days need a span of exactly 2. A span of 1 is refused just like a
                // span of 3, so the user cannot shorten or lengthen the listing on this screen.
                if(days == 2)
                {
                    validation1 = true;
                }
                else
                {
                    Log.i("Fate3", "I am here " + interimFlag);
                    validation1 = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 3 days</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Nothing required
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // Screen size
                    if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        AcceptButton.setTextSize(30);
                        Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        RejectButton.setTextSize(30);
                        messageText.setTextSize(30);
                    }
                    if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        messageText.setTextSize(18);
                    }
                    if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        messageText.setTextSize(19);
                    }
                }
            }
            else if(noOfDays == 4)
            {
                // Four shown days need a span of exactly 3 days.
                if(days == 3)
                {
                    validation1 = true;
                }
                else
                {
                    Log.i("Fate4", "I am here " + interimFlag);
                    validation1 = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 4 days</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Nothing required
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // Screen size
                    if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        AcceptButton.setTextSize(30);
                        Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        RejectButton.setTextSize(30);
                        messageText.setTextSize(30);
                    }
                    if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        messageText.setTextSize(18);
                    }
                    if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        messageText.setTextSize(19);
                    }
                }
            }
            else if(noOfDays == 5)
            {
                // Five shown days need a span of exactly 4 days, the largest span this method
                // accepts.
                if(days == 4)
                {
                    validation1 = true;
                    Log.i("ET0"," " + validation1);
                }
                else
                {
                    Log.i("Fate5", "I am here " + interimFlag);
                    validation1 = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Allowed to edit only 5 days</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Nothing required
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // Screen size
                    if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        AcceptButton.setTextSize(30);
                        Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        RejectButton.setTextSize(30);
                        messageText.setTextSize(30);
                    }
                    if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        messageText.setTextSize(18);
                    }
                    if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        messageText.setTextSize(19);
                    }
                }
            }
        }
        // False unless a day-count branch set it true. noOfDays can only be 1 to 5, since
        // setDateAndTimeValues assigns only 2 to 5 over the starting value of 1, so one of the
        // branches above always runs.
        return validation1;
    }


    /**
     * Checks only that day 2's start and end fields are not blank. It is called only when day 2 is
     * shown, so both strings were copied from the fields and are non-null.
     */
    private boolean performValidation1_2()
    {
        boolean validation2 = false;
        Log.i("ValidationP101c"," " + vStartTime2 + " " + vEndTime2);

        // The start is tested before the end, so a day with both fields blank reports only the
        // start time.
        if(vStartTime2.equals(""))
        {
            validation2 = false;

            Log.i("ValidationP101d"," " + validation2);
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 2 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            // Shown before resizing, since the dialog's buttons and message view exist only after
            // show.
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else if(vEndTime2.equals(""))
        {
            validation2 = false;
            Log.i("ValidationP101e"," " + validation2);
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            // The message names day 2's end, so the user knows which of the visible fields is
            // still blank.
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 2 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else
        {
            // Passing here says nothing about the order of the two times; performValidation2
            // checks that next in the confirm chain.
            validation2 = true;
        }

        Log.i("ValidationP101f"," " + validation2);
        return validation2;
    }


    /**
     * The same blank checks as for day 2, applied to day 3's copied strings; it is only called
     * when day 3 is shown.
     */
    private boolean performValidation1_3()
    {
        boolean validation3 = false;

        // Start before end again, so a fully blank day 3 reports its start time.
        if(vStartTime3.equals(""))
        {
            validation3 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 3 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else if(vEndTime3.equals(""))
        {
            validation3 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 3 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else
        {
            // Both day 3 fields are filled; the hour order is checked next by performValidation2
            // with number 3.
            validation3 = true;
        }

        return validation3;
    }


    /**
     * The same blank checks for day 4, called only when day 4 is shown and after days 1 to 3 have
     * passed.
     */
    private boolean performValidation1_4()
    {
        boolean validation4 = false;

        if(vStartTime4.equals(""))
        {
            validation4 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 4 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else if(vEndTime4.equals(""))
        {
            // Reached only when day 4's start is filled.
            validation4 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 4 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else
        {
            // Both day 4 fields are filled, so the chain moves on to the hour check for day 4.
            validation4 = true;
        }

        return validation4;
    }


    /**
     * The same blank checks for day 5, the last day in the chain; it runs only when every earlier
     * shown day has passed both its checks.
     */
    private boolean performValidation1_5()
    {
        boolean validation5 = false;

        if(vStartTime5.equals(""))
        {
            validation5 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 5 start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else if(vEndTime5.equals(""))
        {
            // Reached only when day 5's start is filled.
            validation5 = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose day 5 end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else
        {
            // Both day 5 fields are filled, so the hour check for day 5 runs next, the last check
            // before saving.
            validation5 = true;
        }

        return validation5;
    }


    /**
     * Checks one day's times in whole hours: neither time may be exactly midnight, day 1 starting
     * on today's date must start after the current hour, and every day's end hour must exceed its
     * start hour. The confirm chain calls it only after that day's blank checks, so both strings
     * are non-empty. number names the day in messages and limits the today rule to day 1.
     */
    private boolean performValidation2(String startTime, String endTime, int number)
    {
        boolean validation = false;
        // The clock is read once per call, so each day is compared with the hour at the moment of
        // its own check.
        Calendar c = Calendar.getInstance();
        int currentHour = c.get(Calendar.HOUR_OF_DAY);
        String chosenStartTime = "";
        String chosenEndTime = "";

        Log.i("ChosenTime0", startDate + " / " + endDate + " / " + startTime + " / " + endTime + " / " + currentHour);


        // The time fields are written as hour + ":" + minute, zero-padded, so a 00:00 pick is
        // stored as "00:00" (older records hold "0:0"). That exact text is refused here for either
        // end before any hour is parsed. Other midnight times such as "00:30" do not match this
        // test and go on to the parsing below.
        if(startTime.equals("0:0") || startTime.equals("00:00") || endTime.equals("0:0") || endTime.equals("00:00"))
        {
            validation = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
            // The message inserts number, so one text serves all five days.
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose different day "+ number +" start/end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Nothing required
                }
            });
            AlertDialog dialog = builder.create();
            // Shown before resizing, as in the other validation methods.
            dialog.show();

            // Screen size
            if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                AcceptButton.setTextSize(30);
                Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                RejectButton.setTextSize(30);
                messageText.setTextSize(30);
            }
            if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                messageText.setTextSize(20);
            }
            if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                messageText.setTextSize(18);
            }
            if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                messageText.setTextSize(15);
            }
            if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
            {
                TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                messageText.setTextSize(19);
            }
        }
        else
        {
            // The dates are parsed again here. performValidation1_1 has already shown that they
            // parse, because the confirm chain calls it first and stops on failure, so startDt is
            // non-null when it is compared below.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date startDt = null;
            Date endDt = null;
            Date today = null;

            try
            {
                startDt = df.parse(vStartDate);
                endDt = df.parse(vEndDate);
                // Today's date is rebuilt as year-month-day text and parsed with the same pattern,
                // which drops the time of day, so it can equal startDt exactly. Calendar months
                // are 0-based, hence the + 1.
                int month = c.get(Calendar.MONTH) + 1;
                today = df.parse(c.get(Calendar.YEAR) + "-" + month + "-" + c.get(Calendar.DAY_OF_MONTH));
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }


            Log.i("ChosenTime00", startDate + " / " + endDate + " / " + startTime + " / " + endTime + " / " + currentHour);


            // Keeps only the hour part of the time, without a leading zero
            if(startTime != null)
            {
                // This reads the hour back out of the picker's text. A leading "0" marks a padded
                // one-digit hour, so only the character at index 1 is kept. Otherwise the first
                // two characters are the hour. For example, "09:05" gives "9", "00:30" gives "0"
                // and "14:30" gives "14". The minutes are dropped, so every comparison below works
                // in whole hours.
                if (startTime.substring(0, 1).equals("0")) {
                    chosenStartTime = startTime.substring(1, 2);
                } else {

                    chosenStartTime = startTime.substring(0, 2);
                }

                // From here startTime holds the hour text only, and Integer.parseInt below reads
                // it as a number.
                startTime = chosenStartTime;
            }


            if(endTime != null)
            {
                // The end time uses the same rule: "17:45" gives "17" and "08:00" gives "8".
                if (endTime.substring(0, 1).equals("0")) {
                    chosenEndTime = endTime.substring(1, 2);
                } else {
                    chosenEndTime = endTime.substring(0, 2);
                }

                // endTime now holds only its hour text, so both times are compared by hour alone.
                endTime = chosenEndTime;
            }


            Log.i("ChosenTime1", today + " /" + startDt + " / " + endDt + " / " + startTime + " / " + endTime + " / " + currentHour + " / " + number);

            // Only day 1 is compared with the current hour, and only when the start date parses to
            // the same day as today. On any other start date, or for any other day, the flow goes
            // to the end-after-start test further down.
            if(startDt.equals(today) && number == 1)
            {
                // Comparing whole hours makes the rule strict: at 14:10 a start of 14:50 is
                // refused because its hour 14 is not greater than 14, while a start of 15:00
                // passes.
                if(Integer.parseInt(startTime) <= currentHour)
                {
                    validation = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter day " + number + " start time greater than current hour</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Nothing required
                        }
                    });
                    AlertDialog dialog = builder.create();
                    // The message asks for a start later than the current hour; the dialog is
                    // shown before its text is resized.
                    dialog.show();

                    // Screen size
                    if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        AcceptButton.setTextSize(30);
                        Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        RejectButton.setTextSize(30);
                        messageText.setTextSize(30);
                    }
                    if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        messageText.setTextSize(18);
                    }
                    if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        messageText.setTextSize(19);
                    }
                }
                else if(Integer.parseInt(endTime) <= Integer.parseInt(startTime))
                {
                    // The end must fall in a later hour than the start. 10:15 to 10:45 gives 10 <=
                    // 10 and is refused, while 10:15 to 11:00 passes. An end past midnight, such
                    // as 22:00 to 01:00, is refused as well.
                    validation = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter a future end " + number + " time</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Nothing required
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // Screen size
                    if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        AcceptButton.setTextSize(30);
                        Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        RejectButton.setTextSize(30);
                        messageText.setTextSize(30);
                    }
                    if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        messageText.setTextSize(20);
                    }
                    if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        messageText.setTextSize(18);
                    }
                    if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        messageText.setTextSize(15);
                    }
                    if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
                    {
                        TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        messageText.setTextSize(19);
                    }
                }
                else
                {
                    // Day 1 starting today passed both rules: its start is after the current hour
                    // and its end hour is above its start hour.
                    validation = true;
                    Log.i("ChosenTime2", " " + validation);
                }
            }
            else if(Integer.parseInt(endTime) <= Integer.parseInt(startTime))
            {
                // Days 2 to 5, and day 1 on a later start date, only need the end hour above the
                // start hour; they are not compared with the current time.
                validation = false;
                AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity2.this, R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter a future end " + number + " time</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Nothing required
                    }
                });
                AlertDialog dialog = builder.create();
                // The same single-button message as in the branch above, shown before resizing.
                dialog.show();

                // Screen size
                if(findViewById(R.id.edit_profile_2_800dp) != null || findViewById(R.id.edit_profile_2_800dp_land) != null)
                {
                    TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                    Button AcceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AcceptButton.setTextSize(30);
                    Button RejectButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    RejectButton.setTextSize(30);
                    messageText.setTextSize(30);
                }
                if(findViewById(R.id.edit_profile_2_600dp) != null || findViewById(R.id.edit_profile_2_600dp_land) != null)
                {
                    TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    messageText.setTextSize(20);
                }
                if(findViewById(R.id.edit_profile_2_480dp) != null || findViewById(R.id.edit_profile_2_480dp_land) != null)
                {
                    TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    messageText.setTextSize(20);
                }
                if(findViewById(R.id.edit_profile_2_400dp) != null || findViewById(R.id.edit_profile_2_400dp_land) != null)
                {
                    TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    messageText.setTextSize(18);
                }
                if(findViewById(R.id.edit_profile_2_360dp) != null || findViewById(R.id.edit_profile_2_360dp_land) != null)
                {
                    TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    messageText.setTextSize(15);
                }
                if(findViewById(R.id.edit_profile_2_320dp) != null || findViewById(R.id.edit_profile_2_320dp_land) != null)
                {
                    TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    messageText.setTextSize(15);
                }
                if(findViewById(R.id.edit_profile_2) != null || findViewById(R.id.edit_profile_2_land) != null)
                {
                    TextView messageText = (TextView)dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(19);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(19);
                    messageText.setTextSize(19);
                }
            }
            else
            {
                // Returning true lets the confirm chain move on to the next shown day, or to
                // fireBase2 after the last one.
                validation = true;
                Log.i("ChosenTime2", " " + validation);
            }
        }

        // validation is false on every path except the two success branches above.
        return validation;
    }


    // This method is used to hide soft keyboard
    private static void hideSoftKeyboard(Activity activity)
    {
        // The method is static and takes the activity, so it uses only that activity's input
        // method service and focused view.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            // The focused view's window token tells the input method which window's keyboard to
            // hide; flag 0 asks for the keyboard to be hidden without extra conditions.
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }


    // This method is used as a result of back button press on this activity
    @Override
    public void onBackPressed() {
        // Back discards any unconfirmed edits: nothing is validated or written.
        super.onBackPressed();
        // The user is sent to DrawerLayoutActivity with the same extra a successful save sends,
        // and this screen is finished.
        Intent intent = new Intent(this, DrawerLayoutActivity.class);

        // A boolean flag for this activity which is returned to DrawerLayoutActivity class
        intent.putExtra("editProfileFlag1",true);
        startActivity(intent);
        finish();
    }
}
