/*
 * Collects the first address line, the opening step of a multi-screen location form. On the next
 * button it hides the keyboard and rejects an empty entry with an alert whose text size follows
 * the inflated layout variant. Otherwise it saves the text under the addressLine1 key of the
 * shared preferences file and starts AddAddressLine2Activity with it as an extra. The later steps
 * pass all earlier values forward as extras and write their own into the same file, so that file
 * holds a draft of the form. Pressing back here deletes the draft keys and opens
 * DrawerLayoutActivity.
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

public class AddAddressLine1Activity extends AppCompatActivity {
    private Toolbar toolbar;
    private EditText addressLine1;
    private Button nextItemBtn;
    private String mapFragmentFlag = null;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource chosen for the device decides which marker views exist, and
        // performValidation probes those views to size its alert text.
        setContentView(R.layout.activity_add_garage_sale);

        // initialization must run before setNextBtnItem, because the click listener is attached to
        // the button that initialization looks up.
        initialization();
        getIntentValues();
        setToolbar();
        setNextBtnItem();
    }

    private void initialization(){
        addressLine1 = (EditText)findViewById(R.id.address_line_1);
        nextItemBtn = (Button)findViewById(R.id.next_item_button);
    }

    private void getIntentValues(){
        // Keeps the launching intent in the intent field; the click handler later overwrites that
        // field with the intent for the next step.
        intent = getIntent();
        intent.getStringExtra("MapFragment");
    }

    public void setToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Add Location");
    }

    private void setNextBtnItem(){
        nextItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden on every tap, before validation decides whether to
                // continue.
                hideSoftKeyboard(AddAddressLine1Activity.this);
                String vAddressLn1 = addressLine1.getText().toString();

                boolean validation = performValidation(vAddressLn1);
                if(validation) {

                    // apply saves in the background; the next screen also receives the same value
                    // as an extra, so it can read it without waiting on the file.
                    SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("addressLine1",vAddressLn1);
                    editor.apply();

                    intent = new Intent(AddAddressLine1Activity.this, AddAddressLine2Activity.class);
                    intent.putExtra("addressLine1", vAddressLn1);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns true unless the text is exactly the empty string, so a value of only spaces such as
     * "  " does not equal "" and passes. On failure it shows an alert and returns false, which
     * leaves the user on this screen with nothing saved.
     */
    private boolean performValidation(String addressLine1){
        boolean validation=true;
        if(addressLine1.equals("")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(AddAddressLine1Activity.this,R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter Address Line 1</font>"));
            // The handler is empty, so tapping Ok only closes the dialog, as alert buttons do by
            // default.
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog dialog = builder.create();
            // Sizes are adjusted after show(), once the dialog has built its message view and
            // buttons.
            dialog.show();

            // setting different dialog box text size based on different device screen resolution
            if(findViewById(R.id.add_sale_1_800dp)!=null||findViewById(R.id.add_sale_1_800dp_land)!=null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(30);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(30);
                tv.setTextSize(30);
            }
            if(findViewById(R.id.add_sale_1_600dp) != null||findViewById(R.id.add_sale_1_600dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_1_480dp) != null||findViewById(R.id.add_sale_1_480dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                tv.setTextSize(20);
            }
            if(findViewById(R.id.add_sale_1_400dp) != null||findViewById(R.id.add_sale_1_400dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(18);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(18);
                tv.setTextSize(18);
            }
            if(findViewById(R.id.add_sale_1_360dp) != null||findViewById(R.id.add_sale_1_360dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }
            if(findViewById(R.id.add_sale_1_320dp) != null||findViewById(R.id.add_sale_1_320dp_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                tv.setTextSize(15);
            }
            // Markers of the default and _land layouts give 19sp.
            if(findViewById(R.id.add_sale_1) != null || findViewById(R.id.add_sale_1_land) != null) {
                TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(19);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(19);
                tv.setTextSize(19);
            }


            validation = false;
        }

        return validation;
    }

    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Removes the address keys, the two date keys and the five per-day start and end keys of the
     * draft. Each removal uses its own editor and a synchronous commit, so all are gone before
     * onBackPressed starts the next screen.
     */
    private void clearSharedPreferences(){
        SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences",Context.MODE_PRIVATE);
        preferences.edit().remove("addressLine1").commit();
        preferences.edit().remove("addressLine2").commit();
        preferences.edit().remove("city").commit();
        preferences.edit().remove("state").commit();
        preferences.edit().remove("country").commit();
        preferences.edit().remove("postalCode").commit();

        preferences.edit().remove("startDate").commit();
        preferences.edit().remove("endDate").commit();

        preferences.edit().remove("day1Start").commit();
        preferences.edit().remove("day2Start").commit();
        preferences.edit().remove("day3Start").commit();
        preferences.edit().remove("day4Start").commit();
        preferences.edit().remove("day5Start").commit();

        preferences.edit().remove("day1End").commit();
        preferences.edit().remove("day2End").commit();
        preferences.edit().remove("day3End").commit();
        preferences.edit().remove("day4End").commit();
        preferences.edit().remove("day5End").commit();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity before the draft is cleared and
        // DrawerLayoutActivity is started, so backing out of the first step discards the whole
        // form.
        super.onBackPressed();
        clearSharedPreferences();
        Intent intent = new Intent(AddAddressLine1Activity.this, DrawerLayoutActivity.class);
        startActivity(intent);
    }
}
