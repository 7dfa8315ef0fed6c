/*
 * Third step of the location form, collecting the city, which is prefilled from the city key of
 * the draft preferences when present. On next the keyboard is hidden and an empty entry is
 * rejected with an alert sized by the inflated layout variant. Otherwise the city is saved under
 * that key, and AddCountryActivity starts with both address lines and the city as extras. The
 * address lines come from the launching intent and are only passed on.
 */
package user.garagesales;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class AddCityActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private EditText city;
    private Button nextItemBtn;

    /**
     * Values from earlier steps, read in getIntentValues and forwarded in the next intent.
     */
    private String addressLine1;
    private String addressLine2;
    /**
     * Holds the intent for the next step, built in the click handler.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The add_sale_3 marker views of this layout are what performValidation checks to pick a
        // text size.
        setContentView(R.layout.activity_add_garage_sale3);

        initialization();
        setToolbar();
        getIntentValues();
        // Must follow initialization, which looks up the city field that this call fills.
        setSharedPreferencesIfRequired();
        setNextItemBtn();

    }

    private void initialization(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        city = (EditText)findViewById(R.id.city);
        nextItemBtn = (Button)findViewById(R.id.next_item_button2);
    }
    public void setToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Add Location");
    }

    private void getIntentValues(){
        Intent intent = getIntent();
        // Either value is null if the launching intent lacks it; both are forwarded as received.
        addressLine1 = intent.getStringExtra("addressLine1");
        addressLine2 = intent.getStringExtra("addressLine2");
    }

    private void setSharedPreferencesIfRequired() {

        SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);

        //set shared preferences values if exists
        if (preferences.contains("city")) {
            city.setText(preferences.getString("city", ""));
        }

    }

    private void setNextItemBtn() {
        nextItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed on every tap, before the city is checked, so it is
                // already hidden when the alert appears.
                hideSoftKeyboard(AddCityActivity.this);
                String vCity = city.getText().toString();

                boolean validation = performValidation(vCity);
                if (validation) {

                    // apply saves in the background; the next screen also gets the city as an
                    // extra.
                    SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("city", vCity);
                    editor.apply();

                    // The extras build up step by step: this intent carries the two address lines
                    // and the city to the country step.
                    intent = new Intent(AddCityActivity.this, AddCountryActivity.class);
                    intent.putExtra("addressLine1", addressLine1);
                    intent.putExtra("addressLine2", addressLine2);
                    intent.putExtra("city", vCity);
                    startActivity(intent);


                }
            }
        });
    }

    /**
     * Returns true unless the city is exactly empty, so whitespace such as " " passes. On empty
     * input it shows an alert and returns false, so the listener neither saves nor navigates.
     */
    private boolean performValidation(String city){
        boolean validation=true;
        if(city.equals("")) {


            AlertDialog.Builder builder = new AlertDialog.Builder(AddCityActivity.this,R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter City</font>"));
            // The empty handler means Ok just closes the dialog.
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog dialog = builder.create();
            // Sizes are changed after show(), when the message view and buttons exist.
            dialog.show();

            //setting different dialog box text size based on different device resolution screen size
            if(findViewById(R.id.add_sale_3_800dp)!=null||findViewById(R.id.add_sale_3_800dp_land)!=null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(30);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(30);
                tv.setTextSize(30);
            }
            if(findViewById(R.id.add_sale_3_600dp) != null||findViewById(R.id.add_sale_3_600dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_3_480dp) != null||findViewById(R.id.add_sale_3_480dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_3_400dp) != null||findViewById(R.id.add_sale_3_400dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(18);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(18);
                tv.setTextSize(18);
            }
            if(findViewById(R.id.add_sale_3_360dp) != null||findViewById(R.id.add_sale_3_360dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_3_320dp) != null||findViewById(R.id.add_sale_3_320dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }
            // The default and _land layout markers give 19sp.
            if(findViewById(R.id.add_sale_3) != null || findViewById(R.id.add_sale_3_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(19);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(19);
                tv.setTextSize(19);
            }

            // Set only after the alert is prepared, so the caller sees false once the user has
            // been told.
            validation = false;
        }

        return validation;
    }

    /**
     * Hides the input method for the window of the focused view.
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
