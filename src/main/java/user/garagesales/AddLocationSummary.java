/*
 * Shows a summary of a garage-sale location received through intent extras, validates the address,
 * and registers it as the current user's ad. onCreate binds views, reads the extras, fills the
 * labels and starts an asynchronous address check that can set validAddress. onStart reads every
 * stored location and sets userWithActiveLocation when one carries the signed-in user's id. The
 * register button reads both flags at click time to pick a dialog. Confirming reads the user's
 * picture URL, writes a LocationDetail under the user's id, clears the saved form preferences and
 * restarts DrawerLayoutActivity.
 */
package user.garagesales;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLocationSummary extends AppCompatActivity{

    private Toolbar toolbar;

    /**
     * Address, date and per-day time labels; each of the five start/end pairs stands for one day
     * and is made visible only when both of its values arrived.
     */
    private TextView addressLine1, addressLine2, city, state, country, postalCode, startDate, endDate;
    private TextView startTime1, startTime2, startTime3, startTime4, startTime5, endTime1, endTime2, endTime3, endTime4, endTime5;

    private Button registerButton;

    /**
     * Raw values copied from the intent extras by getIntentValues; a field is null when its extra
     * was absent.
     */
    private String vAddressLine1, vAddressLine2, vCity, vState, vCountry, vPostalCode, vStartDate, vEndDate;
    private String vDay1Start, vDay2Start, vDay3Start, vDay4Start, vDay5Start, vDay1End, vDay2End, vDay3End, vDay4End, vDay5End;

    /**
     * Points at the "Locations" node once onStart has run; the confirm callback uses it both to
     * generate an id and to write the record.
     */
    private DatabaseReference databaseLocation;
    private DatabaseReference databasePicture;

    /**
     * Uid of the signed-in user, or null if nobody is signed in; set in onStart and refreshed when
     * the user confirms registration.
     */
    private String fireBaseUserId;
    /**
     * Only ever set to true, by the onStart listener; the click handler reads whatever value the
     * listener has delivered by then.
     */
    private boolean userWithActiveLocation = false;

    /**
     * Set to true only by a validation response whose status is "valid"; until that response
     * arrives it stays false.
     */
    private boolean validAddress = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before any helper touches them, and the extras must be read
        // before setScreenLabels and isAddressValid, which both use the v fields.
        setContentView(R.layout.activity_add_location_summary);

        initialization();

        setToolbarTitle();
        getIntentValues();
        setScreenLabels();
        // Starts a network request and returns at once; validAddress changes later on the response
        // callback.
        isAddressValid();
        setRegisterButton();
    }


    @Override
    protected void onStart() {
        // Runs each time the activity becomes visible, so the location read below repeats on every
        // start.
        super.onStart();

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        if(firebaseUser!=null) {
            fireBaseUserId = firebaseUser.getUid();
        }

        databaseLocation = FirebaseDatabase.getInstance().getReference("Locations");

        // Flag the user if one of the stored locations already belongs to them
        databaseLocation.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
               // Holds the last id compared, which is only used by the log line after the loop.
               String fbUserId = "";
                // The loop does not stop at a match, so every stored location is read; one
                // matching record is enough to set the flag.
                for(DataSnapshot locationSnapshot: dataSnapshot.getChildren()){
                    LocationDetail location = locationSnapshot.getValue(LocationDetail.class);
                    fbUserId = location.getFireBaseUserId();
                    if(fbUserId.equals(fireBaseUserId)) {
                        userWithActiveLocation = true;
                    }

                }
                Log.i("UserChecking", " " + fireBaseUserId + " " + fbUserId + " " + userWithActiveLocation);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * Binds every view field used by the other methods; it must run before setToolbarTitle,
     * setScreenLabels and the button setup.
     */
    private void initialization() {

        toolbar = findViewById(R.id.toolbar);

        addressLine1 = findViewById(R.id.address_line_1);
        addressLine2 = findViewById(R.id.address_line_2);
        city = findViewById(R.id.city);
        state = findViewById(R.id.state);
        country = findViewById(R.id.country);
        postalCode = findViewById(R.id.postal_code);
        startDate = findViewById(R.id.start_date);
        endDate = findViewById(R.id.end_date);

        startTime1 = findViewById(R.id.start_time1);
        startTime2 = findViewById(R.id.start_time2);
        startTime3 = findViewById(R.id.start_time3);
        startTime4 = findViewById(R.id.start_time4);
        startTime5 = findViewById(R.id.start_time5);

        endTime1 = findViewById(R.id.end_time1);
        endTime2 = findViewById(R.id.end_time2);
        endTime3 = findViewById(R.id.end_time3);
        endTime4 = findViewById(R.id.end_time4);
        endTime5 = findViewById(R.id.end_time5);

        registerButton = findViewById(R.id.register);

    }

    private void setToolbarTitle() {

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Location Summary");

    }

    /**
     * Extra keys match the SharedPreferences keys that clearSharedPreferences later removes.
     */
    private void getIntentValues() {

        Intent intent = getIntent();
        vAddressLine1 = intent.getStringExtra("addressLine1");
        vAddressLine2 = intent.getStringExtra("addressLine2");
        vCity = intent.getStringExtra("city");
        vState = intent.getStringExtra("state");
        vCountry= intent.getStringExtra("country");
        vPostalCode = intent.getStringExtra("postalCode");
        vStartDate = intent.getStringExtra("startDate");
        vEndDate = intent.getStringExtra("endDate");

        vDay1Start = intent.getStringExtra("day1Start");
        vDay2Start = intent.getStringExtra("day2Start");
        vDay3Start = intent.getStringExtra("day3Start");
        vDay4Start = intent.getStringExtra("day4Start");
        vDay5Start = intent.getStringExtra("day5Start");

        vDay1End = intent.getStringExtra("day1End");
        vDay2End = intent.getStringExtra("day2End");
        vDay3End = intent.getStringExtra("day3End");
        vDay4End = intent.getStringExtra("day4End");
        vDay5End = intent.getStringExtra("day5End");

        Log.i("SD555", " " + vAddressLine1 + " " + vAddressLine2 + " " + vCity + " " + vState + " " + vPostalCode + " " + vCountry );
    }

    /**
     * Fills the labels from the v fields, so getIntentValues must already have run.
     */
    private void setScreenLabels() {

        addressLine1.setText(vAddressLine1);
        addressLine2.setText(vAddressLine2);
        city.setText(vCity);
        state.setText(vState);
        country.setText(vCountry);
        postalCode.setText(vPostalCode);
        startDate.setText(vStartDate);
        endDate.setText(vEndDate);

        // A day row is shown only when both times exist; for example "09:00" and "17:00" display
        // as "09:00 hrs" and "17:00 hrs". If either is null, the row keeps the visibility set by
        // the layout.
        if((vDay1Start != null) && (vDay1End != null)) {
            startTime1.setVisibility(View.VISIBLE);
            endTime1.setVisibility(View.VISIBLE);
            startTime1.setText(vDay1Start + " hrs");
            endTime1.setText(vDay1End + " hrs");
        }
        if((vDay2Start != null) && (vDay2End != null)) {
            startTime2.setVisibility(View.VISIBLE);
            endTime2.setVisibility(View.VISIBLE);
            startTime2.setText(vDay2Start + " hrs");
            endTime2.setText(vDay2End + " hrs");
        }
        if((vDay3Start != null) && (vDay3End != null)) {
            startTime3.setVisibility(View.VISIBLE);
            endTime3.setVisibility(View.VISIBLE);
            startTime3.setText(vDay3Start + " hrs");
            endTime3.setText(vDay3End + " hrs");
        }
        if((vDay4Start != null) && (vDay4End != null)) {
            startTime4.setVisibility(View.VISIBLE);
            endTime4.setVisibility(View.VISIBLE);
            startTime4.setText(vDay4Start + " hrs");
            endTime4.setText(vDay4End + " hrs");
        }
        if((vDay5Start != null) && (vDay5End != null)) {
            startTime5.setVisibility(View.VISIBLE);
            endTime5.setVisibility(View.VISIBLE);
            startTime5.setText(vDay5Start + " hrs");
            endTime5.setText(vDay5End + " hrs");
        }

    }

    /**
     * The click handler checks for an existing ad first and only then for address validity, so a
     * user who already has an ad sees that message even when the address is invalid.
     */
    private void setRegisterButton() {

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(userWithActiveLocation) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddLocationSummary.this, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>An ad already exists. Please delete the ad before posting another ad.</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Resizes the dialog's text to the layout variant after it is shown.
                    AlertDialogFormatting(dialog);
                }
                else {
                    // This branch also runs when the validation response has not come back yet or
                    // ended in an error, since validAddress starts false.
                    if (validAddress == false) {
                        Toast.makeText(AddLocationSummary.this, "Not Valid", Toast.LENGTH_SHORT).show();

                        AlertDialog.Builder builder = new AlertDialog.Builder(AddLocationSummary.this, R.style.AlertDialogTheme);
                        builder.setMessage(Html.fromHtml("<font color='#ffffff'>Address is invalid. Please check address before registering.</font>"));
                        builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                        AlertDialog dialog = builder.create();
                        // AlertDialogFormatting calls show itself, so this dialog appears through
                        // that call.
                        AlertDialogFormatting(dialog);
                    }
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddLocationSummary.this, R.style.AlertDialogTheme);
                        builder.setMessage(Html.fromHtml("<font color='#ffffff'>We check the validity of the address but please check accuracy of " +
                                "address before registering to ensure your ad to be displayed and viewed by other users. Do you want to register the ad?</font>"));
                        // Only the Yes button starts the database work; nothing is written before
                        // it is pressed.
                        builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                                FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                                // Re-reads the uid at confirmation time in case the sign-in state
                                // changed since onStart.
                                if(firebaseUser!=null) {
                                    fireBaseUserId = firebaseUser.getUid();
                                }
                                // The picture entry is keyed by the same user id that the location
                                // record is written under.
                                databasePicture = FirebaseDatabase.getInstance().getReference("UsersPicture").child(fireBaseUserId);

                                // Store the location together with the user's profile picture
                                databasePicture.addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                        // getValue returns null when the user has no UsersPicture
                                        // entry; the ad then takes "none", the value for no picture.
                                        UsersPicture usersPicture = dataSnapshot.getValue(UsersPicture.class);
                                        String fireBaseProfilePicture = usersPicture != null ? usersPicture.getPictureUrl() : "none";
                                        Log.i("UserChecking100", " " + fireBaseUserId + " " + fireBaseProfilePicture);

                                        // push().getKey() creates a fresh unique key locally; it
                                        // becomes the record's id field, not its storage path.
                                        String id = databaseLocation.push().getKey();

                                        LocationDetail location = new LocationDetail(fireBaseUserId, id, vAddressLine1, vAddressLine2, vCity, vState, vCountry, vPostalCode, vStartDate, vEndDate,
                                                vDay1Start, vDay1End, vDay2Start, vDay2End, vDay3Start, vDay3End, vDay4Start, vDay4End, vDay5Start, vDay5End, fireBaseProfilePicture);

                                        // The record is stored at Locations/<uid>, so setValue
                                        // replaces any record already at that path and each user
                                        // has at most one location there.
                                        databaseLocation.child(fireBaseUserId).setValue(location);


                                        // Shown as soon as the write is issued; the code does not
                                        // wait for the database to confirm it.
                                        Toast.makeText(AddLocationSummary.this, "Location Added", Toast.LENGTH_SHORT).show();

                                        // Removes the saved form values using the same keys as the
                                        // intent extras.
                                        clearSharedPreferences();
                                        Intent intent = new Intent(AddLocationSummary.this, DrawerLayoutActivity.class);
                                        intent.putExtra("personalListFlag", true);
                                        // NEW_TASK together with CLEAR_TASK clears the current
                                        // task, so Back does not lead to this summary; the extra
                                        // is passed to DrawerLayoutActivity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                        Log.i("UserChecking5", " " + databaseError.getMessage());
                                    }
                                });

                            }
                        });

                        // No closes the dialog without writing anything.
                        builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                        AlertDialog dialog = builder.create();
                        AlertDialogFormatting(dialog);
                    }
                }

            }
        });

    }

    // Checks the address with the apilayer validation service; each value is percent-encoded
    private void isAddressValid(){
        // The four output strings start empty because each loop builds its result by
        // concatenation.
        String finalAddress1 = "", finalAddress2 = "", finalState="", finalCountry = "", strArray[];
        int j;

        // Splits on single whitespace characters, encodes each word with Uri.encode and rejoins them
        // with %20. For example, "12 Main St #4" becomes "12%20Main%20St%20%234". Doubled spaces
        // give empty tokens, so "a  b" becomes "a%20%20b". Trailing spaces are dropped because
        // split discards trailing empty strings.
        strArray = vAddressLine1.split("\\s");
        // Index 0 is appended without a separator, so a single word such as "Ontario" is only
        // Uri.encode'd.
        for(j=0; j<strArray.length; j++){
            if(j==0){
                finalAddress1 = finalAddress1 + Uri.encode(strArray[j]);
            }
            else{
                finalAddress1 = finalAddress1 + "%20" + Uri.encode(strArray[j]);
            }
        }
        strArray = vAddressLine2.split("\\s");
        for(j=0; j<strArray.length; j++){
            if(j==0){
                finalAddress2 = finalAddress2 + Uri.encode(strArray[j]);
            }
            else{
                finalAddress2 = finalAddress2 + "%20" + Uri.encode(strArray[j]);
            }
        }

        // State uses the same split-and-join encoding as the address lines.
        strArray = vState.split("\\s");
        for(j=0; j<strArray.length; j++){
            if(j==0){
                finalState = finalState + Uri.encode(strArray[j]);
            }
            else{
                finalState = finalState + "%20" + Uri.encode(strArray[j]);
            }
        }

        // The comparison is exact and case-sensitive. Any other country value is sent as "US", the
        // two-letter code, as "CA" is for Canada.
        if(vCountry.equals("Canada")) {
            // Only the exact string "Canada" maps to "CA"; "canada" or " Canada" fall through to
            // "US".
            finalCountry = "CA";
        }
        else {
            finalCountry = "US";
        }

        // Encoded whole, these keep trailing whitespace, unlike the split loops above. For example,
        // "K1A 0B1 " becomes "K1A%200B1%20". A null value is concatenated into the URL as the text
        // "null".
        String finalPostalCode = vPostalCode != null ? Uri.encode(vPostalCode) : null;
        String finalCity = vCity != null ? Uri.encode(vCity) : null;

        Log.i("isValidAddress", " " + finalAddress1 + " " + finalAddress2 + " " + finalState + " " + finalCountry);
        // A new queue is created for this single request and stopped in both callbacks once it
        // finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Every value was encoded above, so the address text cannot break the query string.
        String url = getString(R.string.address_validation_url)
                + finalAddress1 + "&address2=" + finalAddress2 +
                "&postal_code=" + finalPostalCode + "&locality=" + finalCity  +
                "&country_code=" + finalCountry +
                "&region=" + finalState;

        // GET with a null body; the whole query is carried in the URL built above.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Any status other than "valid" leaves validAddress false; a missing
                            // key throws JSONException, which is caught, so the flag also stays
                            // false.
                            if(response.getString("validation_status").equals("valid")){
                                validAddress = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Stopping here ends the queue created for this one request.
                        requestQueue.stop();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error the message is only shown as a toast, and
                        // validAddress keeps its current value.
                        Toast.makeText(AddLocationSummary.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        requestQueue.stop();
                    }
                }
        );

        requestQueue.add(jsonObjectRequest);
    }

    // Shows the dialog and sizes its text to match the layout variant in use
    private void AlertDialogFormatting(AlertDialog dialog) {
        // AlertDialog creates its buttons and message view when it is shown, so show must come
        // before getButton and the findViewById lookup below.
        dialog.show();

        // Each block checks for a root id that only one layout variant contains; sizes are in sp:
        // 800dp uses 30, 600dp and 480dp use 20, 400dp uses 18, and 360dp, 320dp and the default
        // use 15. The blocks run in order, so if several ids were found the last matching block
        // sets the final size.
        if (findViewById(R.id.location_summary_800dp) != null || (findViewById(R.id.location_summary_800dp_land) != null)) {

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(30);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(30);
            tv.setTextSize(30);
        }

        if (findViewById(R.id.location_summary_600dp) != null || (findViewById(R.id.location_summary_600dp_land) != null)) {
            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(20);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(20);
            tv.setTextSize(20);
        }

        if (findViewById(R.id.location_summary_480dp) != null || (findViewById(R.id.location_summary_480dp_land) != null)) {
            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(20);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(20);
            tv.setTextSize(20);
        }

        if (findViewById(R.id.location_summary_400dp) != null || (findViewById(R.id.location_summary_400dp_land) != null)) {

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(18);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(18);
            tv.setTextSize(18);
        }

        if (findViewById(R.id.location_summary_360dp) != null || (findViewById(R.id.location_summary_360dp_land) != null)) {

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            tv.setTextSize(15);
        }

        if (findViewById(R.id.location_summary_320dp) != null || (findViewById(R.id.location_summary_320dp_land) != null)) {

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            tv.setTextSize(15);
        }

        // The default layout and its landscape form use the same 15 sp as the two smallest
        // variants.
        if (findViewById(R.id.location_summary) != null || (findViewById(R.id.location_summary_land) != null)) {

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            tv.setTextSize(15);
        }
    }

    /**
     * Removes the 18 form keys from the named preference file; each key gets its own edit and
     * commit, and commit writes synchronously on the calling thread, here the main thread inside
     * the database callback.
     */
    private void clearSharedPreferences() {

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);

        sharedPreferences.edit().remove("addressLine1").commit();
        sharedPreferences.edit().remove("addressLine2").commit();
        sharedPreferences.edit().remove("city").commit();
        sharedPreferences.edit().remove("state").commit();
        sharedPreferences.edit().remove("country").commit();
        sharedPreferences.edit().remove("postalCode").commit();
        sharedPreferences.edit().remove("startDate").commit();
        sharedPreferences.edit().remove("endDate").commit();
        sharedPreferences.edit().remove("day1Start").commit();
        sharedPreferences.edit().remove("day2Start").commit();
        sharedPreferences.edit().remove("day3Start").commit();
        sharedPreferences.edit().remove("day4Start").commit();
        sharedPreferences.edit().remove("day5Start").commit();
        sharedPreferences.edit().remove("day1End").commit();
        sharedPreferences.edit().remove("day2End").commit();
        sharedPreferences.edit().remove("day3End").commit();
        sharedPreferences.edit().remove("day4End").commit();
        sharedPreferences.edit().remove("day5End").commit();

    }

}
