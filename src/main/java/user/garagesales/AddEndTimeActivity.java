/*
 * Collects a start and end time for each day of a garage sale lasting one to five days, then sends
 * them on to AddLocationSummary together with the address and dates received from the previous
 * screen. onCreate binds the ten time fields, reads the intent extras, reveals as many day pairs
 * as noOfDays, refills the fields from SharedPreferences and builds one shared TimePickerDialog.
 * Tapping a field goes through clickIt, which records in timePickerNumber the field the picker
 * should fill before showing it. The Next button reads the visible fields through getEnteredText,
 * which checks each day with performValidation and stores the result in the per-day flags. Only
 * when the first noOfDays flags are all true are the times saved to preferences and the next
 * screen started. Every failed check shows a white-text AlertDialog whose text size depends on
 * which layout root id is present.
 */
package user.garagesales;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen state lives in fields shared by all handlers: the widgets, the ten time strings last
 * read, the five validation flags and the values forwarded from the incoming intent.
 */
public class AddEndTimeActivity extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Start time fields for days one to five, filled by the picker callback in the zero-padded
     * form "HH:mm", for example "09:05".
     */
    private EditText day1StartTime;
    private EditText day2StartTime;
    private EditText day3StartTime;
    private EditText day4StartTime;
    private EditText day5StartTime;
    /**
     * End time fields for days one to five, in the same "HH:mm" form as the start fields.
     */
    private EditText day1EndTime;
    private EditText day2EndTime;
    private EditText day3EndTime;
    private EditText day4EndTime;
    private EditText day5EndTime;

    /**
     * A single dialog is reused for all ten fields; the field that receives the chosen time is
     * decided when the user confirms, from timePickerNumber.
     */
    private TimePickerDialog timePickerDialog;
    private Button nextItemBtn;

    /**
     * Holds the intent built when Next succeeds; getIntentValues reads the incoming intent through
     * its own local variable instead.
     */
    private Intent intent;
    private int windowWidth;
    private int windowHeight;
    /**
     * Number of sale days from the intent, read as a long with -1 when the extra is absent. Only
     * the values 1 to 5 match a branch in setVisibleButtons and in the Next handler, so any other
     * value leaves finalValidation false and Next never starts the next screen.
     */
    private long noOfDays;

    /**
     * Names the field the picker fills: "1" to "5" are the start fields of days one to five, and
     * "6" to "10" are the end fields. clickIt sets it before each show, and the empty starting
     * value matches no branch in onTimeSet.
     */
    private String timePickerNumber = "";

    /**
     * Text of each field as last read by getEnteredText. A day whose fields are never read stays
     * null, and these ten values are what get saved to preferences and forwarded to the summary
     * screen.
     */
    private String day1Start;
    private String day1End;
    private String day2Start;
    private String day2End;
    private String day3Start;
    private String day3End;
    private String day4Start;
    private String day4End;
    private String day5Start;
    private String day5End;

    /**
     * One flag per day, set by performValidation. The flags keep their last value between Next
     * presses, because a day is only re-checked when all earlier days currently pass. An entry
     * that throws while being checked clears them all.
     */
    private boolean validationPassed1 = false;
    private boolean validationPassed2 = false;
    private boolean validationPassed3 = false;
    private boolean validationPassed4 = false;
    private boolean validationPassed5 = false;

    /**
     * Address values received from the previous screen and passed unchanged to AddLocationSummary.
     */
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String country;
    private String postalCode;

    /**
     * Sale dates as text. performValidation parses them with the pattern yyyy-MM-dd to decide
     * whether day one falls on today.
     */
    private String startDate;
    private String endDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. initialization binds the widgets every later step
        // touches, getIntentValues must set noOfDays before setVisibleButtons reads it, and
        // setTimePicker must create the dialog before clickIt can show it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_garage_sale10);
        initialization();
        setToolbar();
        getWindowWidthHeight();
        getIntentValues();
        setVisibleButtons();
        setSharedPreferencesIfRequired();
        setTimePicker();
        setNextItemBtn();
    }

    private void initialization() {
        // Each lookup fetches the view with that id from activity_add_garage_sale10, and the cast
        // throws if the view there is of another type.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        day1StartTime = (EditText) findViewById(R.id.day1_start);
        day2StartTime = (EditText) findViewById(R.id.day2_start);
        day3StartTime = (EditText) findViewById(R.id.day3_start);
        day4StartTime = (EditText) findViewById(R.id.day4_start);
        day5StartTime = (EditText) findViewById(R.id.day5_start);
        day1EndTime = (EditText) findViewById(R.id.day1_end);
        day2EndTime = (EditText) findViewById(R.id.day2_end);
        day3EndTime = (EditText) findViewById(R.id.day3_end);
        day4EndTime = (EditText) findViewById(R.id.day4_end);
        day5EndTime = (EditText) findViewById(R.id.day5_end);
        nextItemBtn = (Button) findViewById(R.id.next_item_button2);
    }

    public void setToolbar() {
        // Looks the toolbar up again and sets a white title. It is not handed to an action bar
        // here, so it is styled only as a plain view.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        toolbar.setTitle("Add Location");
    }

    private void getWindowWidthHeight() {
        // Fills displayMetrics from the default display and keeps its pixel height and width in
        // windowHeight and windowWidth.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        windowHeight = displayMetrics.heightPixels;
        windowWidth = displayMetrics.widthPixels;
    }

    private void getIntentValues() {
        // String extras come back null when the previous screen did not send them, and noOfDays
        // falls back to -1.
        Intent intent = getIntent();
        addressLine1 = intent.getStringExtra("addressLine1");
        addressLine2 = intent.getStringExtra("addressLine2");
        city = intent.getStringExtra("city");
        state = intent.getStringExtra("state");
        country = intent.getStringExtra("country");
        postalCode = intent.getStringExtra("postalCode");
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        noOfDays = intent.getLongExtra("noOfDays",-1);
    }

    private void setVisibleButtons() {
        // Reveals one start/end pair per day, counting up from day one. For noOfDays 3, days one
        // to three become visible and days four and five keep whatever visibility the layout gives
        // them. This matters later, because getEnteredText only reads fields whose isShown() is
        // true.
        if(noOfDays == 1){
            day1StartTime.setVisibility(View.VISIBLE);
            day1EndTime.setVisibility(View.VISIBLE);
        }
        else if(noOfDays == 2){
            day1StartTime.setVisibility(View.VISIBLE);
            day1EndTime.setVisibility(View.VISIBLE);
            day2StartTime.setVisibility(View.VISIBLE);
            day2EndTime.setVisibility(View.VISIBLE);
        }
        else if(noOfDays == 3){
            day1StartTime.setVisibility(View.VISIBLE);
            day1EndTime.setVisibility(View.VISIBLE);
            day2StartTime.setVisibility(View.VISIBLE);
            day2EndTime.setVisibility(View.VISIBLE);
            day3StartTime.setVisibility(View.VISIBLE);
            day3EndTime.setVisibility(View.VISIBLE);
        }
        else if(noOfDays == 4){
            day1StartTime.setVisibility(View.VISIBLE);
            day1EndTime.setVisibility(View.VISIBLE);
            day2StartTime.setVisibility(View.VISIBLE);
            day2EndTime.setVisibility(View.VISIBLE);
            day3StartTime.setVisibility(View.VISIBLE);
            day3EndTime.setVisibility(View.VISIBLE);
            day4StartTime.setVisibility(View.VISIBLE);
            day4EndTime.setVisibility(View.VISIBLE);
        }
        else if(noOfDays == 5){
            day1StartTime.setVisibility(View.VISIBLE);
            day1EndTime.setVisibility(View.VISIBLE);
            day2StartTime.setVisibility(View.VISIBLE);
            day2EndTime.setVisibility(View.VISIBLE);
            day3StartTime.setVisibility(View.VISIBLE);
            day3EndTime.setVisibility(View.VISIBLE);
            day4StartTime.setVisibility(View.VISIBLE);
            day4EndTime.setVisibility(View.VISIBLE);
            day5StartTime.setVisibility(View.VISIBLE);
            day5EndTime.setVisibility(View.VISIBLE);
        }
    }

    private void setSharedPreferencesIfRequired(){
        // Refills each field whose key exists in the private preferences file that the Next
        // handler writes, so coming back to this screen shows the last saved times. Keys are
        // restored whether or not that day is visible.
        SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
        if (preferences.contains("day1Start")) {
            day1StartTime.setText(preferences.getString("day1Start", ""));
        }
        if (preferences.contains("day2Start")) {
            day2StartTime.setText(preferences.getString("day2Start", ""));
        }
        if (preferences.contains("day3Start")) {
            day3StartTime.setText(preferences.getString("day3Start", ""));
        }
        if (preferences.contains("day4Start")) {
            day4StartTime.setText(preferences.getString("day4Start", ""));
        }
        if (preferences.contains("day5Start")) {
            day5StartTime.setText(preferences.getString("day5Start", ""));
        }
        if (preferences.contains("day1End")) {
            day1EndTime.setText(preferences.getString("day1End", ""));
        }
        if (preferences.contains("day2End")) {
            day2EndTime.setText(preferences.getString("day2End", ""));
        }
        if (preferences.contains("day3End")) {
            day3EndTime.setText(preferences.getString("day3End", ""));
        }
        if (preferences.contains("day4End")) {
            day4EndTime.setText(preferences.getString("day4End", ""));
        }
        if (preferences.contains("day5End")) {
            day5EndTime.setText(preferences.getString("day5End", ""));
        }
    }

    private void setTimePicker() {
        // Builds the one picker in 24-hour mode with the Holo light theme, opening at 12:00. The
        // callback writes hour and minute as zero-padded "HH:mm", which is the form
        // performValidation later slices by character position.
        timePickerDialog = new TimePickerDialog(AddEndTimeActivity.this,
                TimePickerDialog.THEME_HOLO_LIGHT,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int min) {
                        // Logs the raw picked values before they are formatted.
                        Log.i("ChosenTime-1"," "+hour+" "+min);
                        // Picks the target field from timePickerNumber. Hour 9 with minute 5
                        // becomes "09:05" and hour 14 with minute 30 becomes "14:30": the
                        // hour-below-10 branch adds the leading zero and the ternary pads the
                        // minute.
                        if (timePickerNumber.equals("1")) {
                            if(hour < 10) {
                                day1StartTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day1StartTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                        else if (timePickerNumber.equals("2")) {
                            if(hour < 10) {
                                day2StartTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day2StartTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                        else if (timePickerNumber.equals("3")) {
                            if(hour < 10) {
                                day3StartTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day3StartTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                        else if (timePickerNumber.equals("4")) {
                            if(hour < 10) {
                                day4StartTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day4StartTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                        else if (timePickerNumber.equals("5")) {
                            if(hour < 10) {
                                day5StartTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day5StartTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }

                        else if (timePickerNumber.equals("6")) {
                            // Values "6" to "10" send the time to the end fields of days one to
                            // five.
                            if(hour < 10) {
                                day1EndTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day1EndTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                        else if (timePickerNumber.equals("7")) {
                            if(hour < 10) {
                                day2EndTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day2EndTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                        else if (timePickerNumber.equals("8")) {
                            if(hour < 10) {
                                day3EndTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day3EndTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                        else if (timePickerNumber.equals("9")) {
                            if(hour < 10) {
                                day4EndTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day4EndTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                        else if (timePickerNumber.equals("10")) {
                            if(hour < 10) {
                                day5EndTime.setText("0" + hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                            else {
                                day5EndTime.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                            }
                        }
                    }
                }, 12, 0, true);
    }

    /**
     * Tap handler for the ten time fields, dispatched on view id. It has to set timePickerNumber
     * before show(), because onTimeSet reads it only once the user confirms a time.
     */
    public void clickIt(View view) {

        // A view id outside these cases leaves both the picker and timePickerNumber untouched.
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
        }
    }

    public void setNextItemBtn() {
        // Wires Next: it refreshes the day texts and flags, checks the flags for the active days
        // and, on success, persists the times and opens the summary.
        nextItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts false and becomes true only in the branch that matches noOfDays with all
                // of that branch's flags set.
                boolean finalValidation = false;
                // The keyboard is hidden first. getEnteredText then refreshes the day strings and
                // the flags that the checks below read.
                hideSoftKeyboard(AddEndTimeActivity.this);
                getEnteredText();

                // Requires exactly the flags of the first noOfDays days. For noOfDays 2, flags one
                // and two must be true and flags three to five are ignored. Each Log call prints
                // finalValidation before it is set, so it logs false.
                if(noOfDays==1 && validationPassed1) {
                    Log.i("ChosenTime3" , " "+finalValidation);
                    finalValidation = true;
                }
                else if(noOfDays==2 && validationPassed1 && validationPassed2) {
                    Log.i("ChosenTime4" , " "+finalValidation);
                    finalValidation = true;
                }
                else if(noOfDays==3 && validationPassed1 && validationPassed2 && validationPassed3) {
                    Log.i("ChosenTime5" , " "+finalValidation);
                    finalValidation = true;
                }
                else if(noOfDays==4 && validationPassed1 && validationPassed2 && validationPassed3
                        && validationPassed4) {

                    Log.i("ChosenTime6" , " "+finalValidation);
                    finalValidation = true;
                }
                else if(noOfDays==5 && validationPassed1 && validationPassed2 && validationPassed3
                        && validationPassed4 && validationPassed5) {

                    Log.i("ChosenTime7" , " "+finalValidation);
                    finalValidation = true;
                }

                if(finalValidation) {
                    // Writes all ten strings, including days never read, to the same preferences
                    // file that setSharedPreferencesIfRequired reads. apply() commits the change
                    // in memory at once and writes to disk in the background, so the click is not
                    // blocked.
                    SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    editor.putString("day1Start",day1Start);
                    editor.putString("day1End",day1End);
                    editor.putString("day2Start",day2Start);
                    editor.putString("day2End",day2End);
                    editor.putString("day3Start",day3Start);
                    editor.putString("day3End",day3End);
                    editor.putString("day4Start",day4Start);
                    editor.putString("day4End",day4End);
                    editor.putString("day5Start",day5Start);
                    editor.putString("day5End",day5End);

                    editor.apply();

                    // Forwards the address, the dates and all ten times; days beyond noOfDays
                    // arrive as whatever those fields hold, null if they were never read. finish()
                    // is not called, so this screen stays on the back stack.
                    intent = new Intent(AddEndTimeActivity.this, AddLocationSummary.class);
                    intent.putExtra("addressLine1",addressLine1);
                    intent.putExtra("addressLine2",addressLine2);
                    intent.putExtra("city",city);
                    intent.putExtra("state",state);
                    intent.putExtra("country",country);
                    intent.putExtra("postalCode",postalCode);
                    intent.putExtra("startDate",startDate);
                    intent.putExtra("endDate",endDate);
                    intent.putExtra("day1Start",day1Start);
                    intent.putExtra("day1End",day1End);
                    intent.putExtra("day2Start",day2Start);
                    intent.putExtra("day2End",day2End);
                    intent.putExtra("day3Start",day3Start);
                    intent.putExtra("day3End",day3End);
                    intent.putExtra("day4Start",day4Start);
                    intent.putExtra("day4End",day4End);
                    intent.putExtra("day5Start",day5Start);
                    intent.putExtra("day5End",day5End);

                    // Reached only after a successful check. A failed press leaves the user on
                    // this screen, with a dialog already shown by performValidation or by the
                    // catch below.
                    startActivity(intent);
                }

            }
        });
    }

    //Method to get the entered text from textFields
    private void getEnteredText() {
        // Reads and checks the days in order. A day is read only if its pair is on screen and
        // every earlier day has passed, so the first failing day stops the chain and at most one
        // per-day dialog appears per press.
        try {
            // Day one is checked whenever its pair is shown. If it is not shown, validationPassed1
            // keeps its old value, which is false on the first press.
            if(day1StartTime.isShown() && day1EndTime.isShown()) {
                day1Start = day1StartTime.getText().toString();
                day1End = day1EndTime.getText().toString();
                validationPassed1 = performValidation(day1Start,day1End,1);
            }
            // Day two is read only when day one has passed, so a failing day one leaves days two
            // to five unread.
            if(validationPassed1 && day2StartTime.isShown() && day2EndTime.isShown()) {
                day2Start = day2StartTime.getText().toString();
                day2End = day2EndTime.getText().toString();
                validationPassed2 = performValidation(day2Start,day2End,2);
            }
            // Each later day adds the earlier flags to its condition, building the same chain up
            // to day five.
            if(validationPassed1 && validationPassed2 && day3StartTime.isShown() && day3EndTime.isShown()) {
                day3Start = day3StartTime.getText().toString();
                day3End = day3EndTime.getText().toString();
                validationPassed3 = performValidation(day3Start,day3End,3);
            }
            if(validationPassed1 && validationPassed2 && validationPassed3 && day4StartTime.isShown()
                    && day4EndTime.isShown()) {
                day4Start = day4StartTime.getText().toString();
                day4End = day4EndTime.getText().toString();
                validationPassed4 = performValidation(day4Start,day4End,4);
            }
            if(validationPassed1 && validationPassed2 && validationPassed3 && validationPassed4
                    && day5StartTime.isShown()  && day4EndTime.isShown()) {
                // Days two to five are read only if every earlier day passed on this press, since
                // any failure on an earlier day has already set that day's flag false.
                day5Start = day5StartTime.getText().toString();
                day5End = day5EndTime.getText().toString();
                validationPassed5 = performValidation(day5Start,day5End,5);
            }
        }catch (Exception e){
            // The day that threw has not passed, whatever an earlier press left in its flag.
            validationPassed1 = validationPassed2 = validationPassed3 = validationPassed4 = validationPassed5 = false;
            // An exception while reading or checking ends the chain and shows a generic message
            // instead of a per-day one. For example, text "9:5" does not start with '0', so its
            // first two characters "9:" are parsed as the hour and parseInt throws.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            Log.i("InvalidEntry"," "+e.getMessage());
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Invalid Entry</font>"));
            // The positive button's listener is empty, so pressing Ok only dismisses the dialog.
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();

            // Each if tests a pair of root ids, and findViewById returns non-null only for ids
            // present in the inflated layout, so the layout decides the size. The 800dp pair gets
            // 30, the 600dp and 480dp pairs get 20, the 400dp pair gets 18, the 360dp and 320dp
            // pairs get 15 and the plain add_sale_10 pair gets 19. Sizes are applied after show()
            // so the dialog's views exist.
            if(findViewById(R.id.add_sale_10_800dp) != null || findViewById(R.id.add_sale_10_800dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                textView.setTextSize(30);
            }
            if(findViewById(R.id.add_sale_10_600dp) != null || findViewById(R.id.add_sale_10_600dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_10_480dp) != null || findViewById(R.id.add_sale_10_480dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_10_400dp) != null || findViewById(R.id.add_sale_10_400dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                textView.setTextSize(18);
            }
            if(findViewById(R.id.add_sale_10_360dp) != null || findViewById(R.id.add_sale_10_360dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_10_320dp) != null || findViewById(R.id.add_sale_10_320dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_10) != null || findViewById(R.id.add_sale_10_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                textView.setTextSize(19);
            }
        }
    }

    /**
     * Validates one day's start and end text and shows at most one dialog explaining the first
     * failed check. The checks run in this order: empty start, empty end, exactly "0:0" or "00:00",
     * then the hour rules. The method returns true only when all pass, and number is the day index
     * (1 to 5) used in the messages.
     */
    private boolean performValidation(String startTime, String endTime, int number) {
        // Stays false unless one of the two success branches is reached, so every path that shows
        // a dialog returns false.
        boolean validation = false;

        Calendar calendar = Calendar.getInstance();
        // Current hour of day, 0 to 23, from the device clock and time zone. It is used only in
        // the day-one-starts-today rule.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        Log.i("ChosenTime0" , startDate+" / "+endDate+" / "+startTime+" / "+
                endTime+" / "+currentHour);

        // Emptiness is checked first, so a day with both fields blank reports only the missing
        // start time.
        if (startTime.equals("")) {
            // The message carries the day index; number 3 gives "Please enter day 3 start time".
            // The font tag makes the text white, and Html.fromHtml turns that markup into styled
            // text.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter day " + number + " start time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog dialog = builder.create();

            dialog.show();
            // Uses the same layout-dependent size table as the failure dialog in getEnteredText,
            // applied after show().
            if(findViewById(R.id.add_sale_10_800dp) != null || findViewById(R.id.add_sale_10_800dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                textView.setTextSize(30);
            }
            if(findViewById(R.id.add_sale_10_600dp) != null || findViewById(R.id.add_sale_10_600dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_10_480dp) != null || findViewById(R.id.add_sale_10_480dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_10_400dp) != null || findViewById(R.id.add_sale_10_400dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                textView.setTextSize(18);
            }
            if(findViewById(R.id.add_sale_10_360dp) != null || findViewById(R.id.add_sale_10_360dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_10_320dp) != null || findViewById(R.id.add_sale_10_320dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_10) != null || findViewById(R.id.add_sale_10_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                textView.setTextSize(19);
            }
        } else if (endTime.equals("")) {
            // Reached only when the start text is present; this dialog names the missing end time
            // for the day.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter day " + number + " end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog dialog = builder.create();

            dialog.show();
            if(findViewById(R.id.add_sale_10_800dp) != null || findViewById(R.id.add_sale_10_800dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                textView.setTextSize(30);
            }
            if(findViewById(R.id.add_sale_10_600dp) != null || findViewById(R.id.add_sale_10_600dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_10_480dp) != null || findViewById(R.id.add_sale_10_480dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_10_400dp) != null || findViewById(R.id.add_sale_10_400dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                textView.setTextSize(18);
            }
            if(findViewById(R.id.add_sale_10_360dp) != null || findViewById(R.id.add_sale_10_360dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_10_320dp) != null || findViewById(R.id.add_sale_10_320dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_10) != null || findViewById(R.id.add_sale_10_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                textView.setTextSize(19);
            }
        } else if(startTime.equals("0:0") || endTime.equals("0:0") || startTime.equals("00:00") || endTime.equals("00:00")){
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please choose different day " +
                    ""+number+" start/end time</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();

            if(findViewById(R.id.add_sale_10_800dp) != null || findViewById(R.id.add_sale_10_800dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                textView.setTextSize(30);
            }
            if(findViewById(R.id.add_sale_10_600dp) != null || findViewById(R.id.add_sale_10_600dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_10_480dp) != null || findViewById(R.id.add_sale_10_480dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_10_400dp) != null || findViewById(R.id.add_sale_10_400dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                textView.setTextSize(18);
            }
            if(findViewById(R.id.add_sale_10_360dp) != null || findViewById(R.id.add_sale_10_360dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_10_320dp) != null || findViewById(R.id.add_sale_10_320dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_10) != null || findViewById(R.id.add_sale_10_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(19);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(19);
                textView.setTextSize(19);
            }
        } else {

            // Both sale dates and today become midnight Date values in the default time zone, so
            // the equals() below tests for the same calendar day. A ParseException is only
            // printed, which leaves the affected Date null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date startDt = null;
            Date endDt = null;
            Date todayDate = null;

            // These empty defaults are replaced below by the sliced hour text.
            String startHour = "";
            String endHour = "";

            try{
                startDt = sdf.parse(startDate);
                endDt = sdf.parse(endDate);

                // Calendar.MONTH counts from 0, hence the +1: for the third month MONTH gives 2
                // and the text carries 3. Month and day are not zero-padded, but the pattern still
                // parses them because the '-' separators mark where each numeric field ends.
                int month = calendar.get(Calendar.MONTH);
                month = month+1;

                todayDate = sdf.parse(calendar.get(Calendar.YEAR)+"-"+month+"-"+calendar.get(Calendar.DAY_OF_MONTH));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Hour part of the "HH:mm" time text (or of an older "H:m" / "0H:m" one)
            if(startTime.substring(0,1).equals("0")){
                // For "09:30" the hour is "9", "00:45" gives "0" and "14:00" gives "14". Text
                // shorter than two characters makes substring throw, and getEnteredText's catch
                // reports that press.
                startHour = startTime.substring(1,2);
            }
            else {
                startHour = startTime.substring(0,2);
            }

            // The end hour is sliced the same way. Only the hour is kept, so minutes play no part
            // in any later comparison.
            if(endTime.substring(0,1).equals("0")){
                endHour = endTime.substring(1,2);
            }
            else {
                endHour = endTime.substring(0,2);
            }

            // Diagnostic logging of the parsed dates and sliced hours; it has no effect on the
            // result.
            Log.i("ChosenTime1" ,todayDate+" /"+ startDt+" / "+endDt+" / "+startHour+" / "+endHour+
                    " / "+currentHour+" / "+number);

            Log.i("ChosenTime55" , " "+startHour+" / "+currentHour);

            // The current-hour rule applies only to day one, and only when the sale's start date
            // is today. Every other day, and day one on a later start date, goes to the
            // end-after-start test in the else branch. A null startDt from a failed parse throws
            // here and is handled by getEnteredText's catch.
            if(startDt.equals(todayDate) && number==1) {
                // The start hour must be strictly later than the current hour. At 13:40, a start
                // of "13:55" is rejected and "14:00" passes.
                if (Integer.parseInt(startHour) <= currentHour) {
                    // Shows the rejection with the same layout-dependent text sizes as the other
                    // dialogs.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddEndTimeActivity.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter day " + number +
                            " start time greater than current hour</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    final AlertDialog dialog = builder.create();

                    dialog.show();
                    if(findViewById(R.id.add_sale_10_800dp) != null || findViewById(R.id.add_sale_10_800dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        textView.setTextSize(30);
                    }
                    if(findViewById(R.id.add_sale_10_600dp) != null || findViewById(R.id.add_sale_10_600dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);
                    }
                    if(findViewById(R.id.add_sale_10_480dp) != null || findViewById(R.id.add_sale_10_480dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);
                    }
                    if(findViewById(R.id.add_sale_10_400dp) != null || findViewById(R.id.add_sale_10_400dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        textView.setTextSize(18);
                    }
                    if(findViewById(R.id.add_sale_10_360dp) != null || findViewById(R.id.add_sale_10_360dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);
                    }
                    if(findViewById(R.id.add_sale_10_320dp) != null || findViewById(R.id.add_sale_10_320dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);
                    }
                    if(findViewById(R.id.add_sale_10) != null || findViewById(R.id.add_sale_10_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        textView.setTextSize(19);
                    }
                }
                else if (Integer.parseInt(endHour) <= Integer.parseInt(startHour)) {
                    // Reached when day one starts today and its start hour is after the current
                    // hour; the end hour must then be strictly greater than the start hour.
                    // Because only hours are compared, "10:15" to "10:45" is rejected while
                    // "10:45" to "11:00" passes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddEndTimeActivity.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter a future end "+number+" time</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    final AlertDialog dialog = builder.create();

                    dialog.show();
                    if(findViewById(R.id.add_sale_10_800dp) != null || findViewById(R.id.add_sale_10_800dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        textView.setTextSize(30);
                    }
                    if(findViewById(R.id.add_sale_10_600dp) != null || findViewById(R.id.add_sale_10_600dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);
                    }
                    if(findViewById(R.id.add_sale_10_480dp) != null || findViewById(R.id.add_sale_10_480dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);
                    }
                    if(findViewById(R.id.add_sale_10_400dp) != null || findViewById(R.id.add_sale_10_400dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        textView.setTextSize(18);
                    }
                    if(findViewById(R.id.add_sale_10_360dp) != null || findViewById(R.id.add_sale_10_360dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);
                    }
                    if(findViewById(R.id.add_sale_10_320dp) != null || findViewById(R.id.add_sale_10_320dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);
                    }
                    if(findViewById(R.id.add_sale_10) != null || findViewById(R.id.add_sale_10_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        textView.setTextSize(19);
                    }
                }
                else {
                    // Day one passes: its start hour is after the current hour and its end hour is
                    // after its start hour.
                    validation = true;
                    Log.i("ChosenTime2"," "+validation);
                }
            } else {
                // Other days, and day one on a date that is not today, only need the end hour to
                // exceed the start hour. The current time is not consulted here, so an hour
                // already past on today's date passes for days two to five. "13:00" to "13:59"
                // fails because the hours are equal, while "13:59" to "14:00" passes.
                if (Integer.parseInt(endHour) <= Integer.parseInt(startHour)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddEndTimeActivity.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter a future end "+number+
                            " time</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    final AlertDialog dialog = builder.create();

                    dialog.show();
                    if(findViewById(R.id.add_sale_10_800dp) != null || findViewById(R.id.add_sale_10_800dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        textView.setTextSize(30);
                    }
                    if(findViewById(R.id.add_sale_10_600dp) != null || findViewById(R.id.add_sale_10_600dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);
                    }
                    if(findViewById(R.id.add_sale_10_480dp) != null || findViewById(R.id.add_sale_10_480dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);
                    }
                    if(findViewById(R.id.add_sale_10_400dp) != null || findViewById(R.id.add_sale_10_400dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        textView.setTextSize(18);
                    }
                    if(findViewById(R.id.add_sale_10_360dp) != null || findViewById(R.id.add_sale_10_360dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);
                    }
                    if(findViewById(R.id.add_sale_10_320dp) != null || findViewById(R.id.add_sale_10_320dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);
                    }
                    if(findViewById(R.id.add_sale_10) != null || findViewById(R.id.add_sale_10_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(19);
                        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(19);
                        textView.setTextSize(19);
                    }
                }
                else {
                    // Passing here returns true, and the caller stores that as the day's flag.
                    validation = true;
                    Log.i("ChosenTime2"," "+validation);
                }
            }
        }
        // The caller stores this as the day's flag; whenever it is false, a dialog explaining why
        // has already been shown.
        return validation;
    }

    /**
     * Hides the soft keyboard through the input method manager, using the window token of
     * whichever view in the activity holds focus.
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            // Flag 0 puts no extra condition on hiding the keyboard, and the window token ties the
            // request to this activity's window.
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
