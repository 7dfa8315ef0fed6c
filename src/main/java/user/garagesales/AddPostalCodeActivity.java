/*
 * Collects the postal code in a chain of address-entry screens. Address parts arrive as Intent
 * extras from the previous screen, and the field is pre-filled from the app's shared preferences
 * when a value was saved before. Pressing the next button hides the keyboard and checks that the
 * text is not empty. A passing value is saved back to preferences and sent with every received
 * address part to AddStartDateActivity. An empty value instead shows an alert whose text size
 * follows the screen-size layout variant that was inflated.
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

import java.util.HashMap;

public class AddPostalCodeActivity extends AppCompatActivity{

    private Toolbar toolbar;
    private EditText postalCode;
    /**
     * Address parts read from the incoming Intent. This screen never changes them; the button
     * handler passes them unchanged to the next screen.
     */
    private String addressLine1,addressLine2,city,state,country;
    private Button nextItemBtn;
    private HashMap garageSaleAddress;
    /**
     * Holds the last Intent built by the button handler. getIntentValues reads the incoming Intent
     * through its own local variable instead.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_garage_sale6);
        initialization();
        setToolbar();
        getIntentValues();
        setSharedPreferencesIfRequired();
        setNextItemBtn();
    }

    public void initialization(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        postalCode = (EditText) findViewById(R.id.postal_code);
        nextItemBtn = (Button) findViewById(R.id.next_item_button2);
    }

    /**
     * Looks the toolbar up again itself, so it does not depend on initialization having run first.
     */
    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Add Location");
    }

    /**
     * A missing extra yields null. The button handler forwards such nulls as they are.
     */
    private void getIntentValues(){
        Intent intent = getIntent();
        addressLine1 = intent.getStringExtra("addressLine1");
        addressLine2 = intent.getStringExtra("addressLine2");
        city = intent.getStringExtra("city");
        state = intent.getStringExtra("state");
        country = intent.getStringExtra("country");
    }

    /**
     * Restores the value saved by an earlier successful press of the next button, so returning to
     * this screen shows the last entry. With no saved key, the field keeps what the layout gives
     * it.
     */
    private void setSharedPreferencesIfRequired(){
        SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
        if(sharedPreferences.contains("postalCode")){
            postalCode.setText(sharedPreferences.getString("postalCode","") );
        }
    }

    public void setNextItemBtn(){
        nextItemBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden on every press, before validation and whether or not the
                // value passes.
                hideSoftKeyboard(AddPostalCodeActivity.this);
                String postalCodeValue = postalCode.getText().toString();

                boolean validation = performValidation(postalCodeValue);

                // On success the value is saved first and then sent. The saved copy is what
                // setSharedPreferencesIfRequired restores on a later visit.
                if (validation) {
                    SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("postalCode",postalCodeValue);
                    // apply queues the write in the background, so the next screen starts without
                    // waiting for storage.
                    editor.apply();

                    intent = new Intent(AddPostalCodeActivity.this,AddStartDateActivity.class);
                    intent.putExtra("addressLine1",addressLine1);
                    intent.putExtra("addressLine2",addressLine2);
                    intent.putExtra("city",city);
                    intent.putExtra("state",state);
                    intent.putExtra("country",country);
                    intent.putExtra("postalCode",postalCodeValue);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Only an exactly empty string fails. The text is not trimmed, so a value of spaces passes,
     * and no format check is made. On failure an alert is shown and false is returned, which keeps
     * the user on this screen.
     */
    private boolean performValidation(String postalCode){
        boolean validation = true;

        if(postalCode.equals("")){
            validation = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter Postal Code</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            // The dialog is shown before resizing because its message view and buttons exist only
            // after show() has run.
            final AlertDialog dialog = builder.create();
            dialog.show();

            // Scale the dialog text to the screen-size layout variant in use
            if(findViewById(R.id.add_sale_6_800dp)!=null || findViewById(R.id.add_sale_6_800dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(30);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(30);
                t.setTextSize(30);
            }

            // These checks are not exclusive. If a layout held IDs of several variants, the later
            // block's size would win. For example, a layout holding add_sale_6_360dp gets 15sp
            // message and button text, since setTextSize with one argument uses scaled pixels.
            if(findViewById(R.id.add_sale_6_600dp)!=null || findViewById(R.id.add_sale_6_600dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(20);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(20);
                t.setTextSize(20);
            }

            if(findViewById(R.id.add_sale_6_480dp)!=null || findViewById(R.id.add_sale_6_480dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(20);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(20);
                t.setTextSize(20);
            }

            if(findViewById(R.id.add_sale_6_400dp)!=null || findViewById(R.id.add_sale_6_400dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(18);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(18);
                t.setTextSize(18);
            }

            if(findViewById(R.id.add_sale_6_360dp)!=null || findViewById(R.id.add_sale_6_360dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(15);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(15);
                t.setTextSize(15);
            }

            if(findViewById(R.id.add_sale_6_320dp)!=null || findViewById(R.id.add_sale_6_320dp_land)!=null) {
                TextView t = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(15);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextSize(15);
                t.setTextSize(15);
            }
        }


        return validation;
    }


    /**
     * Static and given the activity, so it can be called from the anonymous click listener. The
     * keyboard is closed through the focused view's window token.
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
