package user.garagesales;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * <p>
 *  AddStartTimeActivity lets the user choose the start time of the garage sale and passes it, together with the
 *  location and dates from the previous activities, to {@link AddEndTimeActivity}
 * </p>
 * @see android.support.v7.app.AppCompatActivity
 *
 */
public class AddStartTimeActivity extends AppCompatActivity {

    /**
     * Toolbar object to hold the title for the user interface
     * @see Toolbar
     */
    private Toolbar toolbar;

    /**
     * EditText for user to choose the time that the garage sale starts
     */
    private EditText chooseStartTime;

    /**
     * variables to hold the information about the address of the sale from the previous activities
     */
    private String
            addressLine1,
            addressLine2,
            city,
            state,
            country,
            postalCode,
            startDate,
            endDate;

    /**
     * Button for user to load next screen when done
     */
    private Button nextItemBtn;

    /**
     * Intent object to pass information between activities and start new activities
     */
    private Intent intent;

    /**
     * onCreate life cycle method for the activity
     * Called when Activity is first created
     * -> initializes instance variables
     *
     * @param savedInstanceState state that was set in onSaveInstanceState(Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_garage_sale9);



        // initialization() must run before setTimePicker() and setNextItemBtn(), because both
        // attach listeners to fields it assigns.
        initialization();
        setToolbar();
        setTimePicker();
        // The extras are copied into fields once here and then forwarded unchanged on every press
        // of Next.
        getIntentValues();
        setNextItemBtn();


    }

    /**
     * initializes the Toolbar object, the start time EditText and nextItemButton object of the layout through
     * findViewById method
     */
    private void initialization() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        chooseStartTime = (EditText) findViewById(R.id.choose_start_time);
        nextItemBtn = (Button) findViewById(R.id.next_item_button2);
    }


    /**
     * sets up the Toolbar in the interface with a title
     */

    public void setToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitleTextColor(Color.WHITE);
        // title of the activity
        toolbar.setTitle("Add Location");
    }


    /**
     * opens a TimePicker object when the EditText is selected, to let the user pick the time of the starting of the
     * garage sale
     */
    private void setTimePicker() {

        // A single dialog is built once and reused, so it opens at 12:00 in 24-hour mode the first
        // time and keeps the last picked time afterwards.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // The text is stored as "HH:mm" with zero padding, so 09:05 appears as "09:05" and
                // 14:30 as "14:30". This string is what gets validated and forwarded as startTime.
                chooseStartTime.setText((hourOfDay < 10 ? "0" : "") + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
            }
        }, 12, 0, true);


        // Each tap on the field reopens the same dialog instead of creating a new one.
        chooseStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // shows the TimePicker object
                timePickerDialog.show();
            }
        });
    }


    /**
     * retrieve the strings set as information for the sale in the previous activities from the intent object
     */
    private void getIntentValues() {
        // retrieves the information from previous activities
        Intent intent = getIntent();
        // getStringExtra returns null for a key the caller did not set, and that null is forwarded
        // as-is to the next screen.
        addressLine1 = intent.getStringExtra("addressLine1");
        addressLine2 = intent.getStringExtra("addressLine2");
        city = intent.getStringExtra("city");
        state = intent.getStringExtra("state");
        country = intent.getStringExtra("country");
        postalCode = intent.getStringExtra("postalCode");
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
    }


    /**
     * Next button to continue to the AddEndTimeActivity class with the information for the sale
     */
    public void setNextItemBtn() {
        nextItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is hidden on every press, whether or not the input passes
                // validation.
                hideSoftKeyboard(AddStartTimeActivity.this);

                // The time is read when Next is pressed, so the most recently picked value is
                // used.
                String startTime = chooseStartTime.getText().toString();

                boolean isValid = performValidation(startTime);

                // starts the next screen with all the information if the input is valid

                if (isValid) {
                    // A new Intent is built for each valid press, replacing the one kept in the
                    // field.
                    intent = new Intent(AddStartTimeActivity.this, AddEndTimeActivity.class);
                    intent.putExtra("addressLine1", addressLine1);
                    intent.putExtra("addressLine2", addressLine2);
                    intent.putExtra("city", city);
                    intent.putExtra("state", state);
                    intent.putExtra("country", country);
                    intent.putExtra("postalCode", postalCode);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    // startTime is passed in the same "HH:mm" form shown in the field, for example
                    // "09:05".
                    intent.putExtra("startTime", startTime);
                    startActivity(intent);

                }
            }
        });

    }

    /**
     * checks that a start time was entered and, when the sale starts today, that its hour lies
     * after the current hour, otherwise shows a Snackbar sized for the current layout
     */
    private boolean performValidation(String startTime) {

        boolean isValid;

        // HOUR_OF_DAY gives 0 to 23 in the device's default time zone, which is the same scale as
        // hourOfDay from the picker.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // The hour rule below applies only when the sale starts today, so a later start day takes
        // any hour. Both days are parsed with the date screens' pattern and compared at midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        boolean startsToday = false;
        try {
            startsToday = startDate != null && simpleDateFormat.parse(startDate).equals(simpleDateFormat.parse(
                    calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // This stays "" only when startTime is empty, and that case is caught before parseInt is
        // reached.
        String timeHour = "";

        if (!startTime.equals("")) {
            // hour part is everything before the colon, which may be one or two digits
            int colonIndex = startTime.indexOf(':');
            // For "14:30" this gives "14", and for "09:05" it gives "09". Without a colon the first
            // two characters are taken, so the text needs at least two characters, and parseInt
            // needs them to be digits.
            timeHour = colonIndex > 0 ? startTime.substring(0, colonIndex) : startTime.substring(0, 2);
        }
        Log.i("TimeValidation", " " + hour + " / " + timeHour + " / " + startTime);


        if (startTime.equals("")) {

            // Each screen-size and orientation layout has its own root id, and only the root of
            // the inflated layout is found. These checks are independent ifs, so a Snackbar is
            // shown for every matching root.
            if (findViewById(R.id.add_sale_9_800dp) != null) {
                // Tablet Support for 800dp screens
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_800dp), "Please enter start time", Snackbar.LENGTH_SHORT);

                // Each variant repeats the same styling: the primary color as the background, and
                // a text size taken from that layout's dimension resource.
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                // The unit is pixels: getDimension already returns pixels, so
                // the size is applied without being scaled a second time.
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_800dp_land) != null) {
                //Tablet Landscape Support for 800dp screens
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_800dp_land), "Please enter start time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_600dp) != null) {
                //Tablet Support for 600dp screens
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_600dp), "Please enter start time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_600dp_land) != null) {
                //Tablet Landscape Support for 600dp screens
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_600dp_land), "Please enter start time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_480dp) != null) {
                //For Phones
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_480dp), "Please enter start time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_480dp_land) != null) {
                //For Phones
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_480dp_land), "Please enter start time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_320dp) != null) {
                //For low res Phones
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_320dp), "Please enter start time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_320dp_land) != null) {
                //For low res Phones
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_320dp_land), "Please enter start time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            // An empty time never reaches the hour comparison.
            isValid = false;
        } else if (startsToday && Integer.parseInt(timeHour) <= hour) {

            // Only the hour is compared, not the minutes, and only for a sale starting today. At
            // 14:10 on that day, both "14:50" and "09:00" are rejected and "15:00" is accepted.
            if (findViewById(R.id.add_sale_9_800dp) != null) {
                // Tablet Support for 800dp screens
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_800dp), "Please enter a future time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_800dp_land) != null) {
                //Tablet Landscape Support for 800dp screens
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_800dp_land), "Please enter a future time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_600dp) != null) {
                //Tablet Support for 600dp screens
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_600dp), "Please enter a future time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_600dp_land) != null) {
                //Tablet Landscape Support for 600dp screens
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_600dp_land), "Please enter a future time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_480dp) != null) {
                //For Phones
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_480dp), "Please enter a future time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_480dp_land) != null) {
                //For Phones
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_480dp_land), "Please enter a future time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_320dp) != null) {
                //For low res Phones
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_320dp), "Please enter a future time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.add_sale_9_320dp_land) != null) {
                //For low res Phones
                Snackbar snackbar = Snackbar
                        .make(findViewById(R.id.add_sale_9_320dp_land), "Please enter a future time", Snackbar.LENGTH_SHORT);

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                TextView snackBarText = (TextView) snackbar.getView()
                        .findViewById(android.support.design.R.id.snackbar_text);
                snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }

            // A non-future hour blocks navigation, just as an empty value does.
            isValid = false;

        } else {
            // Valid when the sale starts on a later day, or the picked hour is strictly greater than
            // the current hour.
            isValid = true;
        }

        return isValid;
    }


    /**
     * when user presses the Next button, this method hides the soft keyboard
     * @param activity activity whose focused view holds the soft keyboard
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view in the window has focus, so there is no window
        // token to hide the keyboard from.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            // Flag 0 requests the hide without any extra conditions.
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
        }
    }

}
