/*
 * Collects a garage sale's end date and passes it on to AddEndTimeActivity, together with the
 * address and start date this screen received. Tapping the end-date field opens a date picker that
 * writes year-month-day text, and at startup an end date saved earlier in shared preferences is
 * put back into that field. The next button counts the days from start to end, counting both ends,
 * and shows a dialog if the count is over five. Otherwise performValidation rejects an empty,
 * unparsable or earlier date. Only when both checks pass is the date saved and the next screen
 * opened, and every dialog's text is sized for the layout variant that was inflated.
 */
package user.garagesales;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddEndDateActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private EditText chooseEndDate;
    /**
     * endDate is read from the field on each next-button press and startDate comes from the
     * launching intent; noOfDaysCheck and performValidation both read these fields directly
     * instead of taking them as arguments.
     */
    private String endDate,startDate;
    private Button nextItemBtn;
    /**
     * Reassigned on each press that passes validation, then filled with the extras for the next
     * step.
     */
    private Intent intent;
    /**
     * Copied from the incoming intent and forwarded unchanged to the next step; nothing on this
     * screen reads them otherwise.
     */
    private String addressLine1,addressLine2,city,state,country,postalCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_garage_sale8);
        // Order matters: the views must be found before setDatePicker and
        // setSharedPreferencesIfRequired use chooseEndDate, and startDate must come from the
        // intent before any press of the next button parses it.
        initialization();
        setToolbar();
        setDatePicker();
        getIntentValues();
        setSharedPreferencesIfRequired();
        setNextItemBtn();
    }

    private void initialization() {
        toolbar=findViewById(R.id.toolbar);
        chooseEndDate=findViewById(R.id.choose_end_date);
        nextItemBtn=findViewById(R.id.next_item_button2);
    }

    /**
     * Looks the toolbar up again and only styles its title text and colour.
     */
    public void setToolbar() {
        toolbar=findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Add Location");
    }

    @SuppressLint("SetTextI18n")
    private void setDatePicker() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        // The picker's first date is today, read once when the screen is created, not again on
        // each tap.
        Calendar calendar=Calendar.getInstance();
        int yr=calendar.get(Calendar.YEAR);
        int mnth = calendar.get(Calendar.MONTH);
        int dynm=calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog;

        // The listener is the only way the picker's choice reaches the text field; the dialog is
        // built once here and shown later on demand.
        datePickerDialog=new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at zero, hence month+1. Fields are not zero-padded, so
                // month 0 and day 9 give year-1-9, and the yyyy-MM-dd pattern still parses that
                // because the dashes separate the fields.
                chooseEndDate.setText(year+"-"+(month+1)+"-"+day);
            }
        },yr,mnth,dynm);

        chooseEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same dialog instance is reused on every tap of the field.
                datePickerDialog.show();
            }
        }); }

    private void getIntentValues() {
        // Any extra missing from the intent leaves its field null, and that null is forwarded
        // unchanged to the next screen.
        Intent intent=getIntent();
        addressLine1=intent.getStringExtra("addressLine1");
        addressLine2=intent.getStringExtra("addressLine2");
        city=intent.getStringExtra("city");
        state=intent.getStringExtra("state");
        country=intent.getStringExtra("country");
        postalCode=intent.getStringExtra("postalCode");
        // Must be in yyyy-MM-dd form, because both date checks parse it with that pattern.
        startDate=intent.getStringExtra("startDate");

    }

    private void setSharedPreferencesIfRequired() {
        // The next-button handler writes the same file and endDate key, so a later launch of this
        // screen shows the last end date that passed both checks.
        SharedPreferences sharedPreferences=getSharedPreferences("com.appcreations.garagesales.sharedpreferences",MODE_PRIVATE);
        if (sharedPreferences.contains("endDate")){
            // The contains check means the field is left untouched when nothing has been saved
            // yet.
            chooseEndDate.setText(sharedPreferences.getString("endDate",""));
        }
    }

    public void setNextItemBtn() {
        nextItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs first, before either check can show a dialog.
                hideSoftKeyboard(AddEndDateActivity.this);
                // Must be assigned before noOfDaysCheck, which parses this field and not a
                // parameter.
                endDate = chooseEndDate.getText().toString();

                // Empty or unparsable text makes noOfDaysCheck return 0. An end date one day
                // before the start gives -1 + 1 = 0. Both pass the test below, so
                // performValidation shows the matching dialog; only a count of six or more takes
                // the else branch.
                long noOfDays = noOfDaysCheck();
                if(noOfDays <= 5){

                    boolean isValidated = performValidation(endDate);
                    if (isValidated) {
                        // Saving happens only after validation, so the value restored at startup
                        // has always passed both checks; apply writes in the background.
                        SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("endDate", endDate);
                        editor.apply();

                        // Passes on every value this screen received, plus endDate and the
                        // inclusive day count, which is sent as a long extra.
                        intent = new Intent(AddEndDateActivity.this, AddEndTimeActivity.class);
                        intent.putExtra("addressLine1", addressLine1);
                        intent.putExtra("addressLine2", addressLine2);
                        intent.putExtra("city", city);
                        intent.putExtra("state", state);
                        intent.putExtra("country", country);
                        intent.putExtra("postalCode", postalCode);
                        intent.putExtra("startDate", startDate);
                        intent.putExtra("endDate", endDate);
                        intent.putExtra("noOfDays",noOfDays);
                        startActivity(intent);

                    }
                }else{

                    // Ok only closes the dialog, leaving the user on this screen to choose another
                    // date.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddEndDateActivity.this,R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>The sale must be limited to 5 or less than 5 days. Please choose a different date</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    AlertDialog dialog = builder.create();
                    // show() must come before the sizing below, because the dialog builds its
                    // message view and buttons only when it is first shown.
                    dialog.show();

                    // scale the dialog text to the screen-size layout variant in use
                    if (findViewById(R.id.add_sale_8_800dp)!=null || findViewById(R.id.add_sale_8_800dp_land)!=null ){

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                        // Single-argument setTextSize takes scaled pixels, so the user's font-size
                        // setting still scales these values.
                        b.setTextSize(30);
                        Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        c.setTextSize(30);
                        tv.setTextSize(30);
                    }
                    if (findViewById(R.id.add_sale_8_600dp)!=null || findViewById(R.id.add_sale_8_600dp_land)!=null ){

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                        b.setTextSize(20);
                        Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        c.setTextSize(20);
                        tv.setTextSize(20);
                    }
                    if (findViewById(R.id.add_sale_8_480dp)!=null || findViewById(R.id.add_sale_8_480dp_land)!=null ){

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                        b.setTextSize(20);
                        Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        c.setTextSize(20);
                        tv.setTextSize(20);
                    }
                    if (findViewById(R.id.add_sale_8_400dp)!=null || findViewById(R.id.add_sale_8_400dp_land)!=null ){

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                        b.setTextSize(18);
                        Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        c.setTextSize(18);
                        tv.setTextSize(18);

                    }
                    if (findViewById(R.id.add_sale_8_360dp)!=null || findViewById(R.id.add_sale_8_360dp_land)!=null ){

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                        b.setTextSize(15);
                        Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        c.setTextSize(15);
                        tv.setTextSize(15);
                    }
                    if (findViewById(R.id.add_sale_8_320dp)!=null || findViewById(R.id.add_sale_8_320dp_land)!=null ){

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                        b.setTextSize(15);
                        Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        c.setTextSize(15);
                        tv.setTextSize(15);
                    }
                    // The plain add_sale_8 ids get 19, between the 18 used for the 400dp ids and
                    // the 20 used for the 480dp ones.
                    if (findViewById(R.id.add_sale_8)!=null || findViewById(R.id.add_sale_8_land)!=null ){

                        TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                        b.setTextSize(19);
                        Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        c.setTextSize(19);
                        tv.setTextSize(19);
                    }

                }
            }
        });
    }

    /**
     * Returns true only when the end date is a date and not earlier than the start date. Each
     * rejection shows its own dialog and returns false, so the caller does nothing more.
     */
    private boolean performValidation(String endDate) {
        // A new formatter on each call. It is lenient by default, so out-of-range fields roll over
        // instead of failing: month 13 becomes January of the following year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date sDt = null;
        Date eDt = null;

        try {
            // startDate is parsed first, so if it fails eDt is never set. Whenever eDt is not
            // null, sDt is not null either, which keeps the before() call below from getting a
            // null start.
            sDt = format.parse(startDate);
            eDt = format.parse(endDate);

        } catch (ParseException e) {
            // A parse failure only prints its stack trace; the null check below turns it into the
            // "select end date" dialog.
            e.printStackTrace();
        }


        // The empty check must come before the before() comparison. An empty end date, or typed
        // text that is no date, fails to parse, which leaves eDt null.
        if(endDate.equals("") || eDt == null){

            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please select end date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
            // Same text sizes per layout variant as the over-limit dialog in the click handler,
            // applied after show() for the same reason.
            if (findViewById(R.id.add_sale_8_800dp)!=null || findViewById(R.id.add_sale_8_800dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(30);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(30);
                tv.setTextSize(30);
            }
            if (findViewById(R.id.add_sale_8_600dp)!=null || findViewById(R.id.add_sale_8_600dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(20);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(20);
                tv.setTextSize(20);
            }
            if (findViewById(R.id.add_sale_8_480dp)!=null || findViewById(R.id.add_sale_8_480dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(20);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(20);
                tv.setTextSize(20);
            }
            if (findViewById(R.id.add_sale_8_400dp)!=null || findViewById(R.id.add_sale_8_400dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(18);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(18);
                tv.setTextSize(18);
            }
            if (findViewById(R.id.add_sale_8_360dp)!=null || findViewById(R.id.add_sale_8_360dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(15);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(15);
                tv.setTextSize(15);
            }
            if (findViewById(R.id.add_sale_8_320dp)!=null || findViewById(R.id.add_sale_8_320dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(15);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(15);
                tv.setTextSize(15);
            }
            if (findViewById(R.id.add_sale_8)!=null || findViewById(R.id.add_sale_8_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(19);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(19);
                tv.setTextSize(19);
            }

            return false;
        }else if (eDt.before(sDt)) {

            // Reached only when both dates parsed. before() is strict, so an end date equal to the
            // start passes, which matches the one-day count noOfDaysCheck gives for equal dates.
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please select date equal to or greater than selected start date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"),new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
            if (findViewById(R.id.add_sale_8_800dp)!=null || findViewById(R.id.add_sale_8_800dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(30);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(30);
                tv.setTextSize(30);
            }
            if (findViewById(R.id.add_sale_8_600dp)!=null || findViewById(R.id.add_sale_8_600dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(20);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(20);
                tv.setTextSize(20);
            }
            if (findViewById(R.id.add_sale_8_480dp)!=null || findViewById(R.id.add_sale_8_480dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(20);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(20);
                tv.setTextSize(20);
            }
            if (findViewById(R.id.add_sale_8_400dp)!=null || findViewById(R.id.add_sale_8_400dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(18);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(18);
                tv.setTextSize(18);
            }
            if (findViewById(R.id.add_sale_8_360dp)!=null || findViewById(R.id.add_sale_8_360dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(15);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(15);
                tv.setTextSize(15);
            }
            if (findViewById(R.id.add_sale_8_320dp)!=null || findViewById(R.id.add_sale_8_320dp_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(15);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(15);
                tv.setTextSize(15);
            }
            if (findViewById(R.id.add_sale_8)!=null || findViewById(R.id.add_sale_8_land)!=null ){

                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                @SuppressLint("RestrictedApi") Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE );
                b.setTextSize(19);
                Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                c.setTextSize(19);
                tv.setTextSize(19);
            }

            return false;
        }
        // Both dates parsed and the end is on or after the start; the caller has already checked
        // the five-day limit.
        return true;
    }


    /**
     * Static and given the activity as an argument, so it uses only that activity's input service
     * and focused view.
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    // Inclusive number of days from start date to end date
    private long noOfDaysCheck() {

        // Stays 0 if either parse fails. The caller treats that as within the limit and leaves the
        // rejection to performValidation.
        long diffDays=0;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date sDt = null;
        Date eDt = null;

                try {
                    sDt = format.parse(startDate);
                    eDt = format.parse(endDate);
                    long diff=eDt.getTime()-sDt.getTime();
                    // Division by 86,400,000 ms per day, rounded so a day an hour short or long
                    // across a daylight-saving change still counts whole, plus one, makes the count
                    // inclusive: equal dates give 0 + 1 = 1 day, and an end four days after the
                    // start gives 4 + 1 = 5, the largest count the next-button check lets through.
                    diffDays = Math.round(diff / (1000.0 * 60 * 60 * 24)) + 1;
                    Log.i("DaysBetween", "" + sDt + " " + eDt + " " + diffDays);
                } catch (ParseException e) {
                    // A parse failure is logged under its own tag, and diffDays keeps its 0.
                    Log.i("DaysBetween1", "" + e);
                    e.printStackTrace();

            }

        // Results can be zero or negative when the end comes before the start, as well as 0 when
        // parsing fails; the caller tells these apart only through performValidation.
        return diffDays;
    }
}
