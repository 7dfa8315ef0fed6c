/*
 * Runs the sign-in screen for a Firebase email and password account. On creation it binds its
 * views, reads the current Firebase user, and goes straight to SplashScreenActivity if a
 * "userEmail" key already exists in the app's private preferences file. Tapping the login button
 * hides the keyboard, checks the two fields in a fixed order, and then starts an asynchronous
 * Firebase sign-in whose result goes to checkEmailVerified. That method lets only verified
 * addresses into the app. For them it writes userEmail, distanceRange and profilePictureUrl to the
 * same preferences file that checkAutoLogin reads, so later launches skip this screen. Every
 * message is a colored Snackbar attached to whichever layout root the current size and orientation
 * inflated, with a text size chosen for that root.
 */
package user.garagesales;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * Its state is the bound views, the Firebase handles and two cached user strings. Click listeners
 * and the sign-in completion listener all run on the main thread, so these fields are read and
 * written in sequence without any synchronization.
 */
public class LoginActivity extends AppCompatActivity {
    private Button loginButton;
    /**
     * Both input fields are read only when the login button is tapped, as raw text with no
     * trimming. performLoginFieldValidation calls getText several times, and
     * fireBaseLoginAuthentication reads them once more before sending the request.
     */
    private EditText email;
    private EditText password;
    private TextView signUpTextView;
    private TextView appTitle;
    /**
     * Assigned from FirebaseAuth.getInstance() in three places. For the default Firebase app that
     * call returns the same shared instance each time, so after the first assignment the field
     * keeps pointing at one object.
     */
    private FirebaseAuth firebaseAuth;
    /**
     * Holds the user who was signed in when this screen was created, or null if there was none. It
     * is not refreshed after a new sign-in, because checkEmailVerified reads the current user into
     * a local variable instead.
     */
    private FirebaseUser firebaseUser;
    private String fireBaseUserId, fireBaseProfilePicture;
    private TextView forgotEmailPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates whichever activity_login variant matches the device's current size and
        // orientation. Later code tells these variants apart only by the id on their root view.
        setContentView(R.layout.activity_login);

        // Must come after setContentView, because findViewById finds nothing before the layout is
        // inflated, and every later step in onCreate uses the fields bound here.
        initialization();
        // Replaces any title text the layout supplies, so every layout variant shows the same
        // title.
        appTitle.setText("Garage Sale");

        // fireBaseProfilePicture is set here from whichever Firebase user was current when this
        // screen was created, and set again in checkEmailVerified from the account that signs in,
        // so the URL saved under "profilePictureUrl" is that account's. It stays null when the
        // user has no photo.
        getFireBaseUserInfo();
        // When a verified login was saved earlier, this call starts SplashScreenActivity and
        // finishes. finish() only schedules the close, so onCreate carries on and the three
        // listener setups below still run on the closing activity.
        checkAutoLogin();
        // Listeners are attached after the views are bound and after the auto-login check. None of
        // them does any work until the user taps the matching view.
        setLoginButton();
        setSignUpTextView();
        setForgotEmailPassword();
    }

    /**
     * Binds all six view fields from the inflated layout. Every layout variant needs each of these
     * ids: a missing id leaves its field null, and the first call on that field in onCreate or a
     * setup method then throws NullPointerException.
     */
    private void initialization() {
        loginButton = (Button) findViewById(R.id.login_button);
        email = (EditText) findViewById(R.id.email);
        password = (EditText) findViewById(R.id.password);
        signUpTextView = (TextView) findViewById(R.id.sign_up);
        appTitle = (TextView) findViewById(R.id.app_title);
        forgotEmailPassword = (TextView) findViewById(R.id.forgot);
    }

    /**
     * getCurrentUser returns null when nobody is signed in, and then the id and picture fields
     * stay null. A signed-in user may still have no photo, so getPhotoUrl is checked before
     * toString is called on it.
     */
    private void getFireBaseUserInfo(){
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();
        if (firebaseUser != null) {
            fireBaseUserId = firebaseUser.getUid();
            if (firebaseUser.getPhotoUrl() != null){
                fireBaseProfilePicture = firebaseUser.getPhotoUrl().toString();
            }
        }
    }

    /**
     * Auto-login depends only on whether the "userEmail" key is present, not on its value. In this
     * file only checkEmailVerified writes that key, and only after a sign-in whose address
     * Firebase reports as verified.
     */
    private void checkAutoLogin() {
        // The file name must match the one in checkEmailVerified character for character. Any
        // other name opens a separate, empty file, and this check would not find the saved login.
        // MODE_PRIVATE limits the file to this app.
        SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences",MODE_PRIVATE);
        Log.i("SharedPreference",""+sharedPreferences);
        if (sharedPreferences.contains("userEmail")) {
            Intent intent = new Intent(LoginActivity.this,SplashScreenActivity.class);
            startActivity(intent);
            // Taking the login screen off the back stack means that pressing Back on the splash
            // screen does not come back here.
            finish();
        }
    }

    private void setLoginButton(){
        // Each tap runs the whole chain again: hide the keyboard, validate, and, if the fields
        // pass, start a fresh Firebase sign-in.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before validation on every tap, whether or not the fields pass. It works on
                // whichever view the activity reports as focused at that moment.
                hideSoftKeyboard(LoginActivity.this);
                performLoginFieldValidation();
            }
        });
    }

    /**
     * Opens SignUpActivity without finishing this activity, so Back from the sign-up screen
     * returns to the login screen.
     */
    public void setSignUpTextView(){
        signUpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * hideSoftInputFromWindow needs the window token of the focused view, so nothing is hidden when
     * no view holds focus. The 0 flag asks for no special hiding behavior.
     */
    private static void hideSoftKeyboard(Activity activity) {
        // getSystemService returns Object, so the cast is required. Asking for
        // INPUT_METHOD_SERVICE returns an InputMethodManager.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    // Only the root of the layout variant inflated for the current screen exists, so one snackbar is shown.
    private void performLoginFieldValidation() {
        // Checks run in a fixed order and stop at the first failure: empty email, then email
        // pattern, then empty password. For example, email "abc" with an empty password shows
        // "Invalid email format", and the missing password is reported only after the email is
        // corrected.
        if (email.getText().toString().equals("")) {
            // Each layout root is probed by id. findViewById returns null for an id that the
            // inflated layout does not contain, and that is what lets each if block recognize the
            // active layout variant.
            if (findViewById(R.id.login_activity_800dp) != null) {
                // Snackbar.make starts at the given view and walks up to a suitable parent, such
                // as a CoordinatorLayout or the window content, and attaches the bar there.
                // LENGTH_SHORT lets the bar dismiss itself.
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp), "Please enter email", Snackbar.LENGTH_SHORT);
                // The color is set on the bar's own view, so it replaces the theme's default
                // snackbar background for this bar only.
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                // snackbar_text is the design library's id for the message TextView inside the
                // bar. The cast depends on that view being a TextView.
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                // getDimension returns a value already converted to pixels, so the unit must be
                // COMPLEX_UNIT_PX to avoid scaling it twice. For example, if the dimension were
                // 14sp at a scaled density of 3.0, getDimension gives 42.0 and the text is 42 px.
                // Passing the same number as sp would make it 126 px.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            // Each landscape root shares the dimension of its portrait size bucket, here
            // snackbar_800dp.
            if (findViewById(R.id.login_activity_800dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            // 600dp roots, portrait and landscape, use snackbar_600dp.
            if (findViewById(R.id.login_activity_600dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_600dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            // 480dp roots use snackbar_480dp in both orientations.
            if (findViewById(R.id.login_activity_480dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_480dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            // 400dp roots use snackbar_400dp in both orientations.
            if (findViewById(R.id.login_activity_400dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_400dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            // The 360dp roots use the snackbar_320dp dimension. The 320dp roots below use a
            // separate dimension, snackbar_320dpr, so these two size buckets do not share a text
            // size resource.
            if (findViewById(R.id.login_activity_360dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_360dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            // 320dp roots, portrait and landscape, use snackbar_320dpr.
            if (findViewById(R.id.login_activity_320dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_320dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            // login_activity and login_activity_land are the roots without a size qualifier in
            // their ids. Both use snackbar_regular.
            if (findViewById(R.id.login_activity) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_land), "Please enter email", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
            // This block repeats the fourteen-root ladder above with only the message changed. The
            // same size-to-dimension pairing appears in all five ladders in this file, so a change
            // to it has to be made in each one to keep the messages consistent.
            if (findViewById(R.id.login_activity_800dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_800dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_600dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_600dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_480dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_480dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_400dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_400dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_360dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_360dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_320dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_320dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
        } else if (password.getText().toString().equals("")) {
            // This ladder is reached only when the email is non-empty and well formed, so the
            // password prompt appears only after the email is accepted.
            if (findViewById(R.id.login_activity_800dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_800dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_600dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_600dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_480dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_480dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_400dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_400dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_360dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_360dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_320dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_320dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_land), "Please enter password", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
        } else if (email.getText().toString().equals("") && password.getText().toString().equals("")) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity), "Please enter login credentials", Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
            snackbar.show();
        } else {
            // Reached with a non-empty email that matches the pattern and a non-empty password.
            // Only here does any network request begin.
            fireBaseLoginAuthentication();
        }
    }

    private void fireBaseLoginAuthentication() {
        // Fetched again even though onCreate already set it. The call returns the same shared
        // instance.
        firebaseAuth = FirebaseAuth.getInstance();
        // Both texts are copied into locals once, so the request and the later callback use the
        // values from tap time even if the fields are edited while the request is pending. The
        // anonymous listener can capture userEmail because it is effectively final.
        String userEmail = email.getText().toString();
        String userPassword = password.getText().toString();
        // signInWithEmailAndPassword returns a Task right away. The listener body runs later, when
        // Firebase reports the outcome, and this method has already returned by then.
        firebaseAuth.signInWithEmailAndPassword(userEmail, userPassword)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // The exception in the task is not inspected. A wrong password, an unknown
                        // account and a network error all take the else branch and show the same
                        // message.
                        if (task.isSuccessful()) {
                            // After a successful sign-in, getCurrentUser returns the account that
                            // just signed in, and checkEmailVerified depends on that.
                            checkEmailVerified(userEmail);
                        } else {
                            // Logs the email that was tried. The password is not logged.
                            Log.i("LoginInfo03"," "+ userEmail);
                            // Failure ladder: it probes the same roots and uses the same dimension
                            // for each size as the validation messages.
                            if (findViewById(R.id.login_activity_800dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_800dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp_land), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_600dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_600dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp_land), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_480dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_480dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp_land), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_400dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_400dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp_land), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                snackbar.show();
                            }
                            // The 360dp roots again use snackbar_320dp, matching the pairing in
                            // the validation ladders.
                            if (findViewById(R.id.login_activity_360dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_360dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp_land), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_320dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_320dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp_land), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                snackbar.show();
                            }
                            // The fallback roots use snackbar_regular here as well.
                            if (findViewById(R.id.login_activity) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                snackbar.show();
                            }
                            if (findViewById(R.id.login_activity_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_land), "Please check login credentials", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                snackbar.show();
                            }
                        }
                    }
                });
    }

    /**
     * Chooses between entering the app and showing a refusal, based on the email-verified flag of
     * the current Firebase user. The userEmail argument is the typed address and is used only for
     * saving.
     */
    private void checkEmailVerified(String userEmail) {
        firebaseAuth = FirebaseAuth.getInstance();
        // This local variable hides the field of the same name, so the field keeps the user read
        // in onCreate while this method works with the newly signed-in user.
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        // Only an account that Firebase reports as verified gets past this point. The user object
        // is the one held after the sign-in that just completed.
        if (firebaseUser.isEmailVerified()) {
            Log.i("FbSendEmail","Verified");

            // Same file name as in checkAutoLogin. Writing "userEmail" into this file is what
            // turns on auto-login for later launches.
            SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Saves the text typed in the email field, not the address read back from the Firebase
            // user.
            editor.putString("userEmail",userEmail);
            // distanceRange is written as the string "5000" on every verified login, replacing any
            // value saved earlier.
            editor.putString("distanceRange","5000");
            fireBaseProfilePicture = firebaseUser.getPhotoUrl() != null ? firebaseUser.getPhotoUrl().toString() : null;
            // Editor.putString with a null value removes the key. An account with no photo
            // therefore clears any URL left behind by an earlier account.
            editor.putString("profilePictureUrl",fireBaseProfilePicture);
            // apply() updates the in-memory preferences immediately and writes to disk in the
            // background, so the SplashScreenActivity started next sees the new values.
            editor.apply();
            Log.i("LoginInfo0", "" + email);
            // Opens the same screen that checkAutoLogin opens, so a fresh login and a remembered
            // one end up in the same place.
            Intent intent = new Intent(LoginActivity.this, SplashScreenActivity.class);
            startActivity(intent);
            // Takes the login screen off the back stack after a successful, verified sign-in.
            finish();
        } else {
            // Nothing is written to preferences on this path, so checkAutoLogin keeps showing the
            // login screen on later launches until a verified sign-in succeeds.
            Log.i("FbSendEmail","Not Verified");
            // Not-verified ladder. Its dimension pairing matches the other ladders, and each probe
            // is still guarded by its own null check.
            if (findViewById(R.id.login_activity_800dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_800dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_800dp_land), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_600dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_600dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_600dp_land), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_480dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_480dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_480dp_land), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            // Here the 360dp blocks come before the 400dp ones. Since only one root is present in
            // the inflated layout, this order has no effect on which bar appears.
            if (findViewById(R.id.login_activity_360dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_360dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_360dp_land), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_400dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_400dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_400dp_land), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_320dp) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_320dp_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_320dp_land), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            // The fallback roots again use snackbar_regular for the verification message.
            if (findViewById(R.id.login_activity) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
            if (findViewById(R.id.login_activity_land) != null) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.login_activity_land), "Email not verified. Please verify email and try to login", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
        }
    }

    /**
     * Opens ForgotPasswordActivity without finishing this activity, so Back from that screen
     * returns to the login screen.
     */
    private void setForgotEmailPassword() {
        forgotEmailPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are attached, so the typed email is not passed to the recovery screen.
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

}
