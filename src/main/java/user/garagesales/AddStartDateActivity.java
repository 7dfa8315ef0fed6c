/*
 * Collects the start date in the address-entry chain. Extras from the previous screens, including
 * the postal code, are read, and a previously saved start date is restored into the field. Tapping
 * the field opens a date picker that writes the chosen day as year-month-day text. Pressing next
 * hides the keyboard and parses that text. Text that is empty or unparseable, or a day before
 * today, is rejected with a size-adjusted alert. Otherwise the date is saved to shared preferences
 * and sent with all address parts to AddEndDateActivity.
 */
package user.garagesales;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddStartDateActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private EditText chooseStartDate;
    private Button nextItemBtn;
    private Intent intent;
    /**
     * Received from earlier screens and forwarded unchanged. Only startDate is produced here.
     */
    private String addressLine1,addressLine2,city,state,country,postalCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_garage_sale7);
        initialization();
        setToolbar();
        getIntentValues();
        setSharedPreferencesIfRequired();
        setDatePicker();
        setNextItemBtn();
    }

    private void initialization() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        chooseStartDate = (EditText) findViewById(R.id.choose_start_date);
        nextItemBtn = (Button) findViewById(R.id.next_item_button2);
    }

    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Add Location");
    }

    /**
     * Builds one picker dialog when the screen is created, initialised to the current day. Every
     * tap on the field reuses that same dialog instance.
     */
    private void setDatePicker(){

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(this,AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // monthOfYear is zero-based, so one is added. Month index 2 with day 5 writes
                // Y-3-5, with no zero padding; performValidation parses the same shape.
                chooseStartDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

            }
        }, year, month, day);


        // The listener only shows the dialog. The field is still an EditText, so typed text can
        // also reach validation.
        chooseStartDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });

    }

    /**
     * Missing extras become null and are forwarded as null.
     */
    private void getIntentValues(){
        Intent intent = getIntent();
        addressLine1 = intent.getStringExtra("addressLine1");
        addressLine2 = intent.getStringExtra("addressLine2");
        city = intent.getStringExtra("city");
        state = intent.getStringExtra("state");
        country = intent.getStringExtra("country");
        postalCode = intent.getStringExtra("postalCode");
    }

    /**
     * A date saved on an earlier visit is restored as it was. If that day has since passed,
     * performValidation rejects it on the next press.
     */
    private void setSharedPreferencesIfRequired(){
        SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
        if(sharedPreferences.contains("startDate")){
            chooseStartDate.setText(sharedPreferences.getString("startDate","") );
        }
    }

    public void setNextItemBtn(){
        nextItemBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden on every press, before validation runs.
                hideSoftKeyboard(AddStartDateActivity.this);
                String startDate = chooseStartDate.getText().toString();

                boolean validation = performValidation(startDate);

                // Only a passing date is saved and forwarded. A rejected one leaves preferences
                // untouched and keeps the user on this screen.
                if (validation) {
                    SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("startDate", startDate);
                    editor.apply();

                    // Carries every address part plus the start date as the same text the user
                    // sees, in year-month-day form.
                    intent = new Intent(AddStartDateActivity.this, AddEndDateActivity.class);
                    intent.putExtra("addressLine1", addressLine1);
                    intent.putExtra("addressLine2", addressLine2);
                    intent.putExtra("city", city);
                    intent.putExtra("state", state);
                    intent.putExtra("country", country);
                    intent.putExtra("postalCode", postalCode);
                    intent.putExtra("startDate", startDate);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns true only when the text parses as a date not earlier than today. Today is rebuilt
     * from the calendar as unpadded year-month-day text and parsed with the same pattern, so both
     * values fall at midnight and the comparison is by whole day.
     */
    private boolean performValidation(String startDate){
        boolean validation = true;
        Date startDt = null;
        Date today = null;

        // The pattern parses the unpadded month and day that the picker writes, because each
        // numeric field is separated by a hyphen.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // Building today through the same text round-trip drops the current time of day.
            // Without this, a start date of today would compare as earlier than now and be
            // rejected.
            today = simpleDateFormat.parse(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
            startDt = simpleDateFormat.parse(startDate);

            // Logs the raw text beside both parsed values under the DateValidation tag.
            Log.i("DateValidation"," "+startDate+" / "+startDt+" / "+today);

            } catch (ParseException e) {
            // If parsing fails, startDt stays null. The empty-text branch below handles such input,
            // empty or typed text that is no date.
            e.printStackTrace();
        }

        // The empty check has to stay ahead of the date comparison. Parsing "" or text that is no
        // date throws ParseException, which leaves startDt null, and only the else branch
        // dereferences it.
        if(startDate.equals("") || startDt == null){
            validation = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please select start date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            // Shown before resizing, because the message view and buttons exist only after show()
            // has run.
            final AlertDialog dialog = builder.create();
            dialog.show();

            // Scale the dialog text to the screen-size layout variant in use
            if(findViewById(R.id.add_sale_7_800dp)!=null || findViewById(R.id.add_sale_7_800dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(30);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(30);
                t.setTextSize(30);
            }

            if(findViewById(R.id.add_sale_7_600dp)!=null || findViewById(R.id.add_sale_7_600dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(20);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(20);
                t.setTextSize(20);
            }

            if(findViewById(R.id.add_sale_7_480dp)!=null || findViewById(R.id.add_sale_7_480dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(20);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(20);
                t.setTextSize(20);
            }

            if(findViewById(R.id.add_sale_7_400dp)!=null || findViewById(R.id.add_sale_7_400dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(18);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(18);
                t.setTextSize(18);
            }

            if(findViewById(R.id.add_sale_7_360dp)!=null || findViewById(R.id.add_sale_7_360dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(15);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(15);
                t.setTextSize(15);
            }

            if(findViewById(R.id.add_sale_7_320dp)!=null || findViewById(R.id.add_sale_7_320dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(15);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(15);
                t.setTextSize(15);
            }

            // The default, unqualified layout variant gets 19sp. As with the other blocks, a later
            // matching block would override an earlier one.
            if(findViewById(R.id.add_sale_7)!=null || findViewById(R.id.add_sale_7_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(19);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(19);
                t.setTextSize(19);
            }

        }
        else if(startDt.before(today))
        {
            // This branch is reached only for text that parses as a date. It rejects a start day
            // strictly earlier than today.
            validation = false;
            // Same dialog and sizing as the empty case, with a message asking for today or a later
            // day. For example, a start date equal to today gives before() false and passes, while
            // yesterday's date lands here.
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please select today's or a future date</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            // Again shown before its views are resized.
            final AlertDialog dialog = builder.create();
            dialog.show();

            if(findViewById(R.id.add_sale_7_800dp)!=null || findViewById(R.id.add_sale_7_800dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(30);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(30);
                t.setTextSize(30);
            }

            if(findViewById(R.id.add_sale_7_600dp)!=null || findViewById(R.id.add_sale_7_600dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(20);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(20);
                t.setTextSize(20);
            }

            if(findViewById(R.id.add_sale_7_480dp)!=null || findViewById(R.id.add_sale_7_480dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(20);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(20);
                t.setTextSize(20);
            }

            if(findViewById(R.id.add_sale_7_400dp)!=null || findViewById(R.id.add_sale_7_400dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(18);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(18);
                t.setTextSize(18);
            }

            if(findViewById(R.id.add_sale_7_360dp)!=null || findViewById(R.id.add_sale_7_360dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(15);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(15);
                t.setTextSize(15);
            }

            if(findViewById(R.id.add_sale_7_320dp)!=null || findViewById(R.id.add_sale_7_320dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(15);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(15);
                t.setTextSize(15);
            }

            if(findViewById(R.id.add_sale_7)!=null || findViewById(R.id.add_sale_7_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(19);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(19);
                t.setTextSize(19);
            }
        }
        // False when either alert was shown. The click handler then neither saves nor navigates.
        return validation;
    }

    /**
     * Static so it can serve the anonymous listener. It closes the keyboard through the focused
     * view's window token.
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
