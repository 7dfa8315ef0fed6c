/*
 * Lets a signed-in user edit the address of an existing garage-sale ad and save it back to
 * Firebase. The form is filled from intent extras. Each tap of the edit button sends the typed
 * address to a validation web service through Volley on a background task. When the reply or an
 * error arrives, a confirmation dialog opens. Its Yes button checks the fields in a fixed order
 * and, only for an address the service reported valid, reads the user's picture URL and writes a
 * LocationDetail under the user's uid. The shared validAddress flag carries the service's verdict
 * from the network callback to that Yes handler.
 */
package user.garagesales;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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

public class EditProfileActivity1 extends AppCompatActivity{

    /**
     * The six editable address fields. They are bound in initialization and read both when
     * building the validation URL and again when Yes is pressed.
     */
    private EditText addressLine1;
    private EditText addressLine2;
    private EditText city;
    private EditText state;
    private EditText country;
    private EditText postalCode;
    /**
     * These start as the intent's address values and are overwritten with the edited text in the
     * Yes handler, just before they are copied into the saved LocationDetail.
     */
    private String vAddressLine1;
    private String vAddressLine2;
    private String vState;
    private String vCountry;
    private String vCity;
    private String vPostalCode;
    /**
     * The date and time slots come only from the intent. No view here shows or edits them, so they
     * are written back exactly as received.
     */
    private String vStartDate;
    private String vEndDate;
    private String vStartTime1;
    private String vEndTime1;
    private String vStartTime2;
    private String vEndTime2;
    private String vStartTime3;
    private String vEndTime3;
    private String vStartTime4;
    private String vEndTime4;
    private String vStartTime5;
    private String vEndTime5;
    private Button editLocation;
    private DatabaseReference databaseLocation;
    private DatabaseReference databasePicture;
    private String fireBaseUserId;
    /**
     * Written by the Volley callbacks and read by the Yes handler of the confirmation dialog. Both
     * run on the UI thread, so the handler sees whatever the last finished reply set.
     */
    private boolean validAddress = false;
    String localAddressLine1 = "";
    String localAddressLine2 = "";
    String localState = "";
    String localCity = "";
    String localCountry = "";
    String localPostalCode ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before setLocationValues fills them, and the
        // intent must be read before that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        initialization();
        getIntentValues();
        setLocationValues();
        editLocation();
    }

    /**
     * Each lookup depends on the layout set just before. A missing id would leave a null field and
     * fail on first use.
     */
    private void initialization(){
        addressLine1 = findViewById(R.id.address_line_1);
        addressLine2 = findViewById(R.id.address_line_2);
        city = findViewById(R.id.city);
        state = findViewById(R.id.state);
        country = findViewById(R.id.country);
        postalCode = findViewById(R.id.postal_code);
        editLocation = findViewById(R.id.edit_button);
    }

    /**
     * getStringExtra returns null for any key the caller did not supply. For the address keys this
     * ends up as an empty field, and for the date and time keys a null is saved as is.
     */
    private void getIntentValues(){
        Intent intent = getIntent();
        vAddressLine1 = intent.getStringExtra("addressLine1");
        vAddressLine2 = intent.getStringExtra("addressLine2");
        vCity = intent.getStringExtra("city");
        vState = intent.getStringExtra("state");
        vCountry = intent.getStringExtra("country");
        vPostalCode = intent.getStringExtra("postalCode");
        vStartDate = intent.getStringExtra("startDate");
        vEndDate = intent.getStringExtra("endDate");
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
     * TextView.setText(null) shows an empty field, so a missing extra later reads back as "" and
     * is caught by the empty-field checks on Yes.
     */
    private void setLocationValues(){
        addressLine1.setText(vAddressLine1);
        addressLine2.setText(vAddressLine2);
        city.setText(vCity);
        state.setText(vState);
        country.setText(vCountry);
        postalCode.setText(vPostalCode);
    }

    /**
     * Wires the only path to saving. Each tap hides the keyboard, resets the flag, starts a fresh
     * background task, and ends with the confirmation dialog once the service answers.
     */
    private void editLocation(){
        editLocation.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(EditProfileActivity1.this);
                // Each check starts from invalid, so an earlier valid reply does not carry over to
                // an edited address.
                validAddress = false;
                // A new task is created on every tap because an AsyncTask instance can be executed
                // only once.
                AddressValidCheck addressValidCheck= new AddressValidCheck();
                addressValidCheck.execute();
            }
        });
    }

    // Sends the entered address to the validation service; sets validAddress when it is reported
    // valid, and then asks for confirmation.
    private void isAddressValid(){
        // Each query value is percent-encoded so that spaces and reserved characters cannot break
        // the URL. Multi-word fields are split on whitespace and rejoined with %20.
        String postalCodeTrim;
        String addressLine1Trim = "";
        String cityTrim;
        String addressLine2Trim = "";
        String stateTrim = "";
        String countryTrim = "";
        // Postal code and city are encoded whole; Uri.encode already turns a space into %20.
        postalCodeTrim = Uri.encode(postalCode.getText().toString());
        cityTrim = Uri.encode(city.getText().toString());
        // Example: "12 Main St" splits into "12", "Main", "St" and becomes "12%20Main%20St". Two
        // spaces in a row give an empty token, so "12  Main" becomes "12%20%20Main". An empty
        // field splits into one empty token and yields "".
        String[] arrOfStr = addressLine1.getText().toString().split("\\s");
        int j;
        for(j=0;j<arrOfStr.length;j++) {
            if(j==0) {
                addressLine1Trim += Uri.encode(arrOfStr[j]);
            }
            else {
                addressLine1Trim += "%20" + Uri.encode(arrOfStr[j]);

            }
        }
        arrOfStr = addressLine2.getText().toString().split("\\s");
        for(j=0;j<arrOfStr.length;j++) {
            if (j == 0) {
                addressLine2Trim += Uri.encode(arrOfStr[j]);
            }
            else {
                addressLine2Trim += "%20" + Uri.encode(arrOfStr[j]);
            }
        }


        // The state or region is encoded word by word like the address lines.
        arrOfStr = state.getText().toString().split("\\s");
        for(j=0;j<arrOfStr.length;j++) {
            if (j == 0) {
                stateTrim += Uri.encode(arrOfStr[j]);
            }
            else {
                stateTrim += "%20" + Uri.encode(arrOfStr[j]);
            }
        }

        // Case-insensitive, like the allowed-country check on Yes. "Canada" is sent as "CA", and
        // "United States" or "USA" is sent as "US". Any other text leaves countryTrim empty, so the
        // country_code parameter goes out blank.
        if(country.getText().toString().equalsIgnoreCase("Canada")){
            countryTrim = "CA";
        }

        else if(country.getText().toString().equalsIgnoreCase("United States") || country.getText().toString().equalsIgnoreCase("USA")){
            countryTrim = "US";
        }
        // Logs the encoded pieces exactly as they go into the URL.
        Log.i("isValidAddress", " "+ addressLine1Trim + " "+ addressLine2Trim +
                " "+ cityTrim + " "+ stateTrim + " "+ countryTrim + " "+ postalCodeTrim);


        // Each check builds its own queue for this one request, which is why both callbacks stop
        // it.
        RequestQueue queue = Volley.newRequestQueue(EditProfileActivity1.this);
        // The address_validation_url resource is followed directly by the encoded first address
        // line. The other fields follow as named query parameters, so the resource value must end
        // where that first value begins.
        String url =getString(R.string.address_validation_url)+addressLine1Trim+
                "&address2=" + addressLine2Trim + "&postal_code=" + postalCodeTrim + "&locality=" + cityTrim+
                "&country_code=" + countryTrim + "&region=" + stateTrim;

        // GET with a null body. All input travels in the query string, and the reply is parsed as
        // a JSON object.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stopping the one-shot queue first ends its dispatcher threads, whether
                        // or not parsing below succeeds.
                        queue.stop();
                        try {

                            // Only a "validation_status" of exactly "valid" sets the flag. Any
                            // other status leaves validAddress false, as each tap of the edit
                            // button resets it. A missing key throws JSONException, which is
                            // shown as a toast.
                            if (response.getString("validation_status").equals("valid")) {
                                validAddress = true;
                            }

                        }catch (JSONException e){
                            // A parse failure is reported but does not stop the dialog below from
                            // opening.
                            e.printStackTrace();
                            Toast.makeText(EditProfileActivity1.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The question is asked once the reply is in, so Yes sees its result.
                        registerLocation();
                    }
                }

                , new Response.ErrorListener() {
            // A network or HTTP failure shows a toast and leaves validAddress false.
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                Toast.makeText(EditProfileActivity1.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                // The dialog still opens after a failure. Unless an empty or disallowed field is
                // caught first, Yes then ends on the invalid-address message, because the flag
                // stayed false.
                registerLocation();
            }
        });
        // Adding the request starts it. The reply comes back later through the listeners above,
        // not in this method.
        queue.add(jsonObjectRequest);
    }

    /**
     * Runs isAddressValid off the UI thread. The confirmation dialog is built when the validation
     * service answers, on the UI thread where Volley delivers the answer.
     */
    public class AddressValidCheck extends AsyncTask<Void,Void,Void> {

        /**
         * isAddressValid returns as soon as the request is queued, so this finishes long before
         * the service answers.
         */
        @Override
        protected Void doInBackground(Void... params) {
            isAddressValid();
            return null;
        }

        /**
         * The dialog is not built here because the validation reply may not have arrived yet.
         */
        @Override
        protected void onPostExecute(Void aVoid){
            super.onPostExecute(aVoid);
        }
    }

    private void registerLocation(){
        AlertDialog.Builder builder;
        builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
        builder.setMessage(Html.fromHtml("<font color='#ffffff'>Are you sure you want to edit the ad?</font>"));
        builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"),
                new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int which) {

                        // The fields are read again here, so edits made after the validation
                        // request was sent are what gets checked and saved. The service verdict,
                        // however, belongs to the text that was sent.
                        vAddressLine1 = addressLine1.getText().toString();
                        vAddressLine2 = addressLine2.getText().toString();
                        vCity = city.getText().toString();
                        vState = state.getText().toString();
                        vCountry = country.getText().toString();
                        // The lowercased copy is used only for the allowed-country test. The
                        // country is saved as typed.
                        String tempCountry = vCountry.toLowerCase();
                        Log.i("GSCountry", " " + vCountry + " " + tempCountry);
                        vPostalCode = postalCode.getText().toString();
                        AlertDialog.Builder builder;
                        // Only exact emptiness counts. A field holding just spaces passes this
                        // check.
                        if (vAddressLine1.equals("")){

                            builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter address line 1</font>"));
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });

                            // The dialog is created here, and AlertDialogFormatting shows it and
                            // sizes its text.
                            AlertDialog dialog0 = builder.create();

                            AlertDialogFormatting(dialog0);
                        }

                        else if (vCity.equals("")){

                            builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter city</font>"));
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            AlertDialog dialog1 = builder.create();

                            AlertDialogFormatting(dialog1);
                        }

                        else if (vState.equals("")){


                            builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter state</font>"));
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            AlertDialog dialog2 = builder.create();

                            AlertDialogFormatting(dialog2);
                        }

                        else if (vCountry.equals("")){

                            builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter country</font>"));
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            AlertDialog dialog3 = builder.create();
                            dialog3.show();

                            AlertDialogFormatting(dialog3);
                        }
                        else if (!tempCountry.equals("canada") && !tempCountry.equals("united states") && !tempCountry.equals("usa")){

                            builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Only Canada and (USA or United States) are allowed. Please enter as mentioned appropriately</font>"));
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            AlertDialog dialog3 = builder.create();

                            AlertDialogFormatting(dialog3);
                        }
                        else if (vPostalCode.equals("")){

                            builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Please enter postal code</font>"));
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            AlertDialog dialog5 = builder.create();

                            AlertDialogFormatting(dialog5);
                        }

                        else if(validAddress){
                            builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>We check the validity of the address but please check accuracy of address before registering to ensure your ad to be displayed and viewed by other users. Do you want to register the ad?</font>"));
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The current user's uid keys both the picture lookup and the
                                    // location record.
                                    FirebaseAuth firebaseAuth;
                                    firebaseAuth = FirebaseAuth.getInstance();
                                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                                    if (firebaseUser != null) {
                                        fireBaseUserId = firebaseUser.getUid();
                                    }
                                    // A single one-time read of UsersPicture/<uid>. The save
                                    // happens only inside its callback, so the picture URL is
                                    // known before the record is written.
                                    databasePicture = FirebaseDatabase.getInstance().getReference("UsersPicture").child(fireBaseUserId);
                                    databasePicture.addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                            // When no picture record exists, the literal "none" is
                                            // stored as the profile picture URL.
                                            UsersPicture up = dataSnapshot.getValue(UsersPicture.class);
                                            String fireBaseProfilePicture = up != null ? up.getPictureUrl() : "none";
                                            Log.i("UserChecking100", " " + fireBaseUserId+ " "+ fireBaseProfilePicture);
                                            // Locations is keyed by uid, so each user holds one
                                            // location record, and setValue below replaces it
                                            // entirely.
                                            databaseLocation = FirebaseDatabase.getInstance().getReference("Locations").child(fireBaseUserId);

                                            LocationDetail locationDetail= new LocationDetail();
                                            // The ad id is taken again from the launching intent,
                                            // so the edited record keeps the id it was opened
                                            // with.
                                            String id = getIntent().getStringExtra("id");
                                            locationDetail.setId(id);
                                            locationDetail.setFireBaseUserId(fireBaseUserId);
                                            locationDetail.setAddressLine1(vAddressLine1);
                                            locationDetail.setAddressLine2(vAddressLine2);
                                            locationDetail.setCity(vCity);
                                            locationDetail.setState(vState);
                                            locationDetail.setCountry(vCountry);
                                            locationDetail.setPostalCode(vPostalCode);
                                            // Dates and times are passed through from the intent
                                            // unchanged.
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
                                            locationDetail.setProfilePictureUrl(fireBaseProfilePicture);
                                            // Replaces every child of Locations/<uid> with this
                                            // object, so any field left unset here is stored as
                                            // absent.
                                            databaseLocation.setValue(locationDetail);
                                            // Returns to the drawer screen with editProfileFlag1
                                            // set to true. finish removes this screen so Back does
                                            // not reopen the form.
                                            Intent intent = new Intent(EditProfileActivity1.this, DrawerLayoutActivity.class);
                                            intent.putExtra("editProfileFlag1", true);
                                            startActivity(intent);
                                            finish();
                                        }
                                        @Override
                                        public void onCancelled(DatabaseError databaseError) {
                                            // Failed to read value
                                            Log.i("UserChecking5", " " + databaseError.getMessage());
                                            // A failed picture read ends here with a toast, and no
                                            // location is written.
                                            Toast.makeText(EditProfileActivity1.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });


                                }
                            });
                            // No closes the dialog without saving. A new tap of the edit button
                            // revalidates from scratch.
                            builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            AlertDialog dialog6 = builder.create();

                            AlertDialogFormatting(dialog6);
                        }
                        else {

                            // Every field passed, but the service did not report "valid": a failed
                            // request, a malformed reply or any other status all end here.
                            builder= new AlertDialog.Builder(EditProfileActivity1.this, R.style.AlertDialogTheme);
                            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Address is invalid. Please check address before registering.</font>"));
                            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            AlertDialog dialog1 = builder.create();

                            AlertDialogFormatting(dialog1);
                        }
                    }
                });
        // Declining the first question discards this round. The flag is reset on the next tap
        // anyway.
        builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();

        AlertDialogFormatting(dialog);
    }

    /**
     * Shows the dialog, then scales its message and button text to match whichever layout variant
     * is inflated. Each variant is told apart by a root view id present only in that layout.
     */
    private void AlertDialogFormatting(AlertDialog dialog){
        // show comes first because the message view and buttons are only available once the dialog
        // has been created and shown.
        dialog.show();
        // Sizes are in sp, the unit TextView.setTextSize(float) uses: 800dp layouts get 30, 600
        // and 480 get 20, 400 gets 18, 360 and 320 get 15, and the default layout gets 19. If no
        // id matches, the theme's sizes stay.
        if(findViewById(R.id.edit_profile_1_800dp) != null || findViewById(R.id.edit_profile_1_800dp_land) != null){
            TextView messageText = dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(30);
            // The negative button is resized as well for dialogs that define no negative button.
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(30);
            messageText.setTextSize(30);
        }
        if(findViewById(R.id.edit_profile_1_600dp) != null || findViewById(R.id.edit_profile_1_600dp_land) != null){
            TextView messageText = dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(20);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(20);
            messageText.setTextSize(20);
        }
        if(findViewById(R.id.edit_profile_1_480dp) != null || findViewById(R.id.edit_profile_1_480dp_land) != null){
            TextView messageText = dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(20);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(20);
            messageText.setTextSize(20);
        }

        if(findViewById(R.id.edit_profile_1_400dp) != null || findViewById(R.id.edit_profile_1_400dp_land) != null){
            TextView messageText = dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(18);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(18);
            messageText.setTextSize(18);
        }
        if(findViewById(R.id.edit_profile_1_360dp) != null || findViewById(R.id.edit_profile_1_360dp_land) != null){
            TextView messageText = dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            messageText.setTextSize(15);
        }

        if(findViewById(R.id.edit_profile_1_320dp) != null || findViewById(R.id.edit_profile_1_320dp_land) != null){
            TextView messageText = dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            messageText.setTextSize(15);
        }
        if(findViewById(R.id.edit_profile_1) != null || findViewById(R.id.edit_profile_1_land) != null){
            TextView messageText = dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(19);
            Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(19);
            messageText.setTextSize(19);
        }
    }

    /**
     * Static so it can take any activity. It closes the soft keyboard before a dialog appears over
     * the form.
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

    /**
     * Back leaves without saving anything and goes to the drawer screen with the same flag that a
     * successful save sends.
     */
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity, and the explicit intent below then opens
        // the drawer screen in its place.
        super.onBackPressed();
        Intent intent = new Intent(this, DrawerLayoutActivity.class);
        intent.putExtra("editProfileFlag1", true);
        startActivity(intent);
        finish();
    }
}
