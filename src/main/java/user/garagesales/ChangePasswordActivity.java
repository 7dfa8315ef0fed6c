/*
 * Lets a signed-in user change their Firebase Auth password from a form with an email, the old
 * password, a new password and a repeat of the new one. On a tap of the Change button, the inputs
 * pass through a fixed chain of checks. The first check that fails shows one message as a Snackbar
 * styled for the screen-size layout in use, and that layout is told apart only by which root view
 * id findViewById can find. When every check passes, a confirmation dialog leads to
 * re-authenticating with the email and old password, then updating the password, then clearing the
 * app's shared preferences and restarting at LoginActivity in a fresh task. Failures of either
 * Firebase step are reported through a Snackbar, a toast or a dialog instead. onCreate must run
 * its setup steps in order, since the click listener needs the views that initialization looks up.
 */
package user.garagesales;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException;
import com.google.firebase.auth.FirebaseUser;

/**
 * Holds the form's views, the toolbar and a userId read at start. After onCreate, all behavior
 * lives in the Change button's click listener and in the dialog and Firebase callbacks nested
 * inside it. Those callbacks reach the fields and activity methods through the enclosing instance.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Email typed by the user. Only its text is read: once for the empty and format checks, and
     * once as the account name in the re-authentication credential.
     */
    EditText email;
    /**
     * Current password. It must be non-empty and must differ from the new one, and its text is the
     * secret in the re-authentication credential.
     */
    EditText oldPassword;
    /**
     * New password. It must be non-empty and must differ from the old password, and its text is
     * compared with the re-entry field before anything is sent.
     */
    EditText newPassword;
    /**
     * Repeat of the new password. It must equal newPassword's text exactly, and its text is the
     * value actually passed to the Firebase update call.
     */
    EditText reEnterNewPassword;
    /**
     * Button whose tap runs the whole validation and change flow. It is found by the id
     * change_password, the same id that the layout probes in the click handler also test.
     */
    Button changePassword;
    /**
     * Filled once in onCreate from the app's preferences file; holds -1 when no userId key is
     * stored there.
     */
    int userId;
    /**
     * Toolbar from the layout, used only to set its title text and title color.
     */
    private Toolbar toolbar;

    /**
     * Lifecycle entry point, and the order of its steps matters. setContentView must come before
     * any view lookup. initialization must run before setChangePassword, which attaches its
     * listener to the button field that initialization fills; in the reverse order that field
     * would still be null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the form. The variant of this layout that the system supplies decides which
        // root ids, such as change_password_600dp or change_password_land, exist, and so which
        // Snackbar text size and dialog size the click handler picks.
        setContentView(R.layout.activity_chng_password);
        getUserPreferences();
        initialization();
        setToolbarTitle();
        setChangePassword();
    }

    /**
     * Reads userId from the app's private preferences file. getInt returns the default -1 when the
     * key is absent. After a successful change the same file is emptied, so a later launch of this
     * screen reads -1 unless something writes the key again.
     */
    private void getUserPreferences() {
        // MODE_PRIVATE limits the file to this app. The name must match the one used in the
        // success and re-login paths, for their clearing to reach the value read here.
        SharedPreferences userPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", MODE_PRIVATE);
        userId = userPreferences.getInt("userId", -1);
    }

    /**
     * Fetches the five form views once and keeps them in fields. The click handler reads their
     * text again on every tap, so edits made between taps are seen.
     */
    private void initialization(){
        email = findViewById(R.id.email);
        oldPassword = findViewById(R.id.old_password);
        changePassword = findViewById(R.id.change_password);
        newPassword = findViewById(R.id.new_password);
        reEnterNewPassword = findViewById(R.id.re_enter_new_password);
    }

    /**
     * Styles the Toolbar found in the layout with a fixed title and white title text.
     */
    private void setToolbarTitle() {
        //Setting Custom Title for Actionbar
        toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("Change Password");
        toolbar.setTitleTextColor(Color.WHITE);
    }

    private void setChangePassword(){
        changePassword.setOnClickListener(new View.OnClickListener() {
            // Runs on the UI thread for each tap. The keyboard is hidden first, before any check,
            // so it goes away whether or not the input turns out to be valid.
            @Override
            public void onClick(View v) {
                /*removes keyboard when click on button*/
                /*manages condition based on different screen sizes*/
                hideSoftKeyboard(ChangePasswordActivity.this);
                // First check: an empty email. Text is compared as typed, with no trimming, so a
                // field holding only spaces counts as filled and is caught by the format check
                // instead.
                if (email.getText().toString().equals("")){
                    // Each block probes one layout root id and is skipped when findViewById
                    // returns null for it, so only blocks whose ids exist in the inflated layout
                    // build a Snackbar. This one covers the 800dp portrait root.
                    if(findViewById(R.id.change_password_800dp) != null) {
                        // Snackbar.make searches upward from the given view for a parent to attach
                        // to. The probed root therefore serves both as the test for which layout
                        // is in use and as the Snackbar's anchor.
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        // getView gives the Snackbar's own layout, which can be restyled freely
                        // until show() is called at the end of the block.
                        View snackBarView = notifyUser.getView();
                        // ContextCompat.getColor resolves colorPrimary to an ARGB int. It works on
                        // API levels both before and after Context.getColor was added.
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        // snackbar_text is the design support library's id for the message
                        // TextView inside the Snackbar layout; the cast relies on that view being
                        // a TextView.
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        // getDimension returns the dimension already converted to pixels, so it is
                        // applied with COMPLEX_UNIT_PX to avoid a second scaling. Example: a 20sp
                        // dimension on a device with a scaled density of 2 gives 40.0, drawn at
                        // 40px.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        // Shown with LENGTH_SHORT. The handler returns at once and does not wait
                        // for the Snackbar to close.
                        notifyUser.show();
                    }
                    // 800dp landscape root, styled exactly like the portrait block and sized with
                    // the same snackbar_800dp.
                    if(findViewById(R.id.change_password_800dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 600dp portrait root; the text size now comes from snackbar_600dp.
                    if(findViewById(R.id.change_password_600dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 600dp landscape root, sharing snackbar_600dp with the portrait block.
                    if (findViewById(R.id.change_password_600dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 480dp portrait root, with text sized by snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 480dp landscape root, with the same snackbar_480dp size as portrait.
                    if(findViewById(R.id.change_password_480dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 400dp portrait root, sized by snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 400dp landscape root, with the same snackbar_400dp size as portrait.
                    if(findViewById(R.id.change_password_400dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 360dp portrait root. In this branch both 360dp blocks use snackbar_320dp; no
                    // dimension named for 360dp is referenced in this class.
                    if(findViewById(R.id.change_password_360dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    // 360dp landscape root, also sized with snackbar_320dp in this branch.
                    if(findViewById(R.id.change_password_360dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    // 320dp portrait root. This branch sizes it with snackbar_320dpr, a dimension
                    // separate from the snackbar_320dp used by the 360dp blocks.
                    if(findViewById(R.id.change_password_320dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    // 320dp landscape root, also sized with snackbar_320dpr here.
                    if(findViewById(R.id.change_password_320dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    // Probes change_password, the id initialization uses to find the Change
                    // button. findViewById therefore succeeds on every layout, and this block runs
                    // on every tap that reaches this branch, after any sized block above has built
                    // its own Snackbar.
                    if(findViewById(R.id.change_password) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        // snackbar_regular is the size paired with the unsuffixed change_password
                        // and change_password_land ids.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                    // change_password_land root, with the same snackbar_regular size.
                    if(findViewById(R.id.change_password_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                }else if(!(Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches())){
                    if(findViewById(R.id.change_password_800dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 800dp landscape root, sized with snackbar_800dp like the portrait block
                    // before it.
                    if(findViewById(R.id.change_password_800dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 600dp portrait root, with text sized by snackbar_600dp.
                    if(findViewById(R.id.change_password_600dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 600dp landscape root, also snackbar_600dp.
                    if (findViewById(R.id.change_password_600dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 480dp portrait root, sized with snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 480dp landscape root, sharing snackbar_480dp with portrait.
                    if(findViewById(R.id.change_password_480dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 400dp portrait root, with the text size taken from snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 400dp landscape root, also snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_320dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_360dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_360dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_320dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    // The button's own id again, so this block runs on every layout whenever the
                    // format check fails.
                    if(findViewById(R.id.change_password) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                    // change_password_land root, sized with snackbar_regular.
                    if(findViewById(R.id.change_password_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                }else if (oldPassword.getText().toString().equals("")){
                    // Third check: the old password is empty. Passwords get no trimming and no
                    // length or content rule here; any non-empty text moves on to the next check,
                    // and only Firebase decides whether it is correct.
                    if(findViewById(R.id.change_password_800dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 800dp landscape root, with snackbar_800dp as for portrait.
                    if(findViewById(R.id.change_password_800dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp_land), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 600dp portrait root, sized with snackbar_600dp.
                    if(findViewById(R.id.change_password_600dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 600dp landscape root, also snackbar_600dp.
                    if (findViewById(R.id.change_password_600dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp_land), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 480dp portrait root, with text from snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 480dp landscape root, with the same snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp_land), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 400dp portrait root, sized with snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 400dp landscape root, also snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp_land), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 360dp portrait root, which in this branch again reads snackbar_320dp, as
                    // does the landscape block after it.
                    if(findViewById(R.id.change_password_360dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_360dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp_land), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    // 320dp portrait root, sized with snackbar_320dpr.
                    if(findViewById(R.id.change_password_320dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    // 320dp landscape root, also snackbar_320dpr.
                    if(findViewById(R.id.change_password_320dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp_land), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    // Button id probe, which succeeds on every layout, so this block runs whenever
                    // the old password field is empty.
                    if(findViewById(R.id.change_password) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                    // change_password_land root, sized with snackbar_regular.
                    if(findViewById(R.id.change_password_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_land), "Please enter old password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                }else if (newPassword.getText().toString().equals("")){
                    // Fourth check: the new password is empty. No minimum length or strength rule
                    // is applied before the service is called. Such a refusal can come back only
                    // from Firebase, in the update failure listener, which shows the service's
                    // reason as a toast.
                    if(findViewById(R.id.change_password_800dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 800dp landscape root, with snackbar_800dp.
                    if(findViewById(R.id.change_password_800dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp_land), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 600dp portrait root, with snackbar_600dp.
                    if(findViewById(R.id.change_password_600dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 600dp landscape root, also snackbar_600dp.
                    if (findViewById(R.id.change_password_600dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp_land), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 480dp portrait root, sized by snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 480dp landscape root, also snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp_land), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 400dp portrait root, with snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 400dp landscape root, also snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp_land), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 360dp portrait root, reading snackbar_320dp in this branch, as does its
                    // landscape pair.
                    if(findViewById(R.id.change_password_360dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_360dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp_land), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    // 320dp portrait root, with snackbar_320dpr, as does its landscape pair below.
                    if(findViewById(R.id.change_password_320dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_320dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp_land), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    // Button id probe, which succeeds on every layout, so this block runs whenever
                    // the new password field is empty.
                    if(findViewById(R.id.change_password) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                    // change_password_land root, with snackbar_regular.
                    if(findViewById(R.id.change_password_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_land), "Please enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                }else if (oldPassword.getText().toString().equals(newPassword.getText().toString())){
                    // Fifth check: old and new are equal as exact, case-sensitive strings, so
                    // "Abc" and "abc" pass. It runs before the re-entry field is looked at, so an
                    // empty re-entry is reported only once old and new differ.
                    if(findViewById(R.id.change_password_800dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 800dp landscape root, with snackbar_800dp as for portrait.
                    if(findViewById(R.id.change_password_800dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp_land), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 600dp portrait root, sized with snackbar_600dp.
                    if(findViewById(R.id.change_password_600dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 600dp landscape root, also snackbar_600dp.
                    if (findViewById(R.id.change_password_600dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp_land), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 480dp portrait root, sized with snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 480dp landscape root, also snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp_land), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 400dp portrait root, with snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 400dp landscape root, also snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp_land), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 360dp portrait root, with snackbar_320dp here, shared with the landscape
                    // block that follows.
                    if(findViewById(R.id.change_password_360dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_360dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp_land), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    // 320dp portrait root, with snackbar_320dpr, shared with its landscape pair.
                    if(findViewById(R.id.change_password_320dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_320dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp_land), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    // Button id probe, which succeeds on every layout, so this message always
                    // appears when old and new match.
                    if(findViewById(R.id.change_password) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                    // change_password_land root, sized with snackbar_regular.
                    if(findViewById(R.id.change_password_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_land), "Old password and new password are same", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                }else if (reEnterNewPassword.getText().toString().equals("")){
                    // Sixth check: the re-entry field is empty. Reaching this branch means the
                    // email is well formed and the old and new passwords are both filled and
                    // differ.
                    if(findViewById(R.id.change_password_800dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 800dp landscape root, with snackbar_800dp.
                    if(findViewById(R.id.change_password_800dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp_land), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 600dp portrait root, sized with snackbar_600dp.
                    if(findViewById(R.id.change_password_600dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 600dp landscape root, also snackbar_600dp.
                    if (findViewById(R.id.change_password_600dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp_land), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 480dp portrait root, with snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 480dp landscape root, also snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp_land), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 400dp portrait root, sized with snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 400dp landscape root, also snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp_land), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 360dp portrait root, sized with snackbar_320dp.
                    if(findViewById(R.id.change_password_360dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_360dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp_land), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_320dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_320dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp_land), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    // Button id probe, which succeeds on every layout, so this block runs whenever
                    // the re-entry field is empty.
                    if(findViewById(R.id.change_password) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                    // change_password_land root, with snackbar_regular.
                    if(findViewById(R.id.change_password_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_land), "Please re-enter new password", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                }else if (!(reEnterNewPassword.getText().toString().equals(newPassword.getText().toString()))){
                    // Seventh and last check: the re-entry must equal the new password exactly.
                    // Example: new "xyz1" and re-entry "xyz1 " with a trailing space differ, so
                    // the tap stops here and nothing is sent.
                    if(findViewById(R.id.change_password_800dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 800dp landscape root, with snackbar_800dp.
                    if(findViewById(R.id.change_password_800dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp_land), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        notifyUser.show();
                    }
                    // 600dp portrait root, sized with snackbar_600dp.
                    if(findViewById(R.id.change_password_600dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 600dp landscape root, also snackbar_600dp.
                    if (findViewById(R.id.change_password_600dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp_land), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        notifyUser.show();
                    }
                    // 480dp portrait root, with snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 480dp landscape root, also snackbar_480dp.
                    if(findViewById(R.id.change_password_480dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp_land), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        notifyUser.show();
                    }
                    // 400dp portrait root, sized with snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 400dp landscape root, also snackbar_400dp.
                    if(findViewById(R.id.change_password_400dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp_land), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        notifyUser.show();
                    }
                    // 360dp portrait root, with snackbar_320dp, as does the landscape block after
                    // it.
                    if(findViewById(R.id.change_password_360dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_360dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp_land), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        notifyUser.show();
                    }
                    // 320dp portrait root, with snackbar_320dpr, as does its landscape pair.
                    if(findViewById(R.id.change_password_320dp) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    if(findViewById(R.id.change_password_320dp_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp_land), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        notifyUser.show();
                    }
                    // Button id probe, which succeeds on every layout, so the mismatch message
                    // appears on each layout.
                    if(findViewById(R.id.change_password) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                    // change_password_land root, sized with snackbar_regular.
                    if(findViewById(R.id.change_password_land) != null) {
                        Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_land), "New passwords dont match", Snackbar.LENGTH_SHORT);
                        View snackBarView = notifyUser.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        notifyUser.show();
                    }
                }else {
                    // All seven checks passed. The dialog uses the AlertDialogTheme style, and
                    // nothing is sent to Firebase until the user taps Yes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChangePasswordActivity.this, R.style.AlertDialogTheme);
                    // Html.fromHtml turns the font tag into a white foreground color span, so the
                    // message renders in white on whatever background the dialog theme supplies;
                    // the button labels below are wrapped the same way.
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>You will be taken to login page after password is changed to re-login with new password. Are you sure you want to do this now?</font>"));
                    // Yes starts the Firebase work. The Task callbacks registered inside it run
                    // after the dialog has closed, on the main thread, because listeners added
                    // without an executor are called there.
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The password is changed on the account currently signed in to
                            // Firebase Auth. The typed email only forms the credential that
                            // re-authenticates that account.
                            final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

                            // Read once, when Yes is tapped. emailId and newPassword are final so
                            // the nested listeners can capture them, and later edits to the fields
                            // do not reach the calls already under way.
                            final String emailId = email.getText().toString();
                            String oldPass = oldPassword.getText().toString();
                            // Taken from the re-entry field, which the checks required to equal
                            // the new password text, so either field gives the same string. Inside
                            // this listener the local name hides the newPassword field.
                            final String newPassword = reEnterNewPassword.getText().toString();

                            // Re-authenticate with email and old password before updating the password
                            AuthCredential credential = EmailAuthProvider.getCredential(emailId, oldPass);

                            // Two listeners sit on the same re-authentication task. The complete
                            // listener acts only on success; on failure it does nothing, and the
                            // failure listener further down shows the Snackbar.
                            currentUser.reauthenticate(credential)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            // Success means Firebase accepted the email and old
                                            // password for this user. Only then is the update
                                            // started, so a rejected old password never reaches
                                            // updatePassword.
                                            if (task.isSuccessful()) {
                                                // Sends the re-entered password. This task also has
                                                // two listeners: success is handled in the complete
                                                // listener, and every failure goes to the failure
                                                // listener chained after it.
                                                currentUser.updatePassword(newPassword)
                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                            @Override
                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                // An unsuccessful update does nothing here; the
                                                                // failure listener below covers that case.
                                                                if (task.isSuccessful()) {
                                                                    // Success path, in order: confirm with a toast, wipe
                                                                    // the stored preferences, then restart at
                                                                    // LoginActivity so the user signs in with the new
                                                                    // password.
                                                                    Toast.makeText(ChangePasswordActivity.this, "Password Changed", Toast.LENGTH_SHORT).show();
                                                                    final SharedPreferences userPreferences;
                                                                    // The same file name that getUserPreferences reads,
                                                                    // so the stored userId is removed along with every
                                                                    // other key.
                                                                    userPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", MODE_PRIVATE);
                                                                    // clear() removes every key in the file, and apply()
                                                                    // writes the change in the background without
                                                                    // blocking the main thread.
                                                                    userPreferences.edit().clear().apply();

                                                                    Intent changePasswordLaunch = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                                                                    // NEW_TASK together with CLEAR_TASK finishes every
                                                                    // activity in the current task and starts
                                                                    // LoginActivity as the root of a fresh one, so Back
                                                                    // cannot return to this screen.
                                                                    changePasswordLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                    // Last step of the success path; this activity is
                                                                    // ended by the cleared task rather than by a
                                                                    // finish() call.
                                                                    startActivity(changePasswordLaunch);

                                                                }
                                                            }
                                                        }).addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(@NonNull Exception e) {
                                                        // Reached when re-authentication succeeded but the
                                                        // update itself failed. A refusal other than a too
                                                        // old sign-in, e.g. a new password the service finds
                                                        // too weak, is told by its reason alone.
                                                        if (!(e instanceof FirebaseAuthRecentLoginRequiredException)) {
                                                            // e.getMessage() is the service's own text for the
                                                            // refusal, shown as a short toast.
                                                            Toast.makeText(ChangePasswordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            // Ends here for any other error, so the re-login
                                                            // dialog below is built only for
                                                            // FirebaseAuthRecentLoginRequiredException.
                                                            return;
                                                        }
                                                        // The service wants a fresher sign-in. Both this
                                                        // toast and the dialog below are shown.
                                                        Toast.makeText(ChangePasswordActivity.this, "Password Change Issue", Toast.LENGTH_SHORT).show();
                                                        // Uses the framework android.app.AlertDialog rather
                                                        // than the support AlertDialog of the confirmation
                                                        // step. It therefore gets the default theme and none
                                                        // of the per-layout text sizes applied there.
                                                        android.app.AlertDialog.Builder failureBuilder = new android.app.AlertDialog.Builder(ChangePasswordActivity.this);
                                                        failureBuilder.setMessage("It's been a long time since you logged out and logged in. For security reasons, you have to log out and re-login to change your password. Are you sure want to do it now?");
                                                        // Yes repeats the success path's clean-up without
                                                        // changing the password: it clears the preferences
                                                        // and restarts the task at LoginActivity, where a
                                                        // fresh sign-in can be made.
                                                        failureBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                // Same file and same clearing as in the success
                                                                // path, so userId and every other stored key are
                                                                // dropped before the restart.
                                                                final SharedPreferences userPreferences;
                                                                userPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", MODE_PRIVATE);
                                                                userPreferences.edit().clear().apply();

                                                                // The same flag pair as in the success path, so
                                                                // LoginActivity becomes the only activity in a new
                                                                // task.
                                                                Intent changePasswordLaunch = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                                                                changePasswordLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                startActivity(changePasswordLaunch);

                                                            }
                                                        });

                                                        // No leaves everything as it is. The dialog
                                                        // dismisses itself on the click, and the typed form
                                                        // values stay in place for another try.
                                                        failureBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                            }
                                                        });
                                                        // Created and shown right after the toast above,
                                                        // with nothing more done to its views.
                                                        android.app.AlertDialog failureDialog = failureBuilder.create();
                                                        failureDialog.show();
                                                        // Logs the exception message at info level under the
                                                        // ChangePassword tag, with a space before the text.
                                                        Log.i("ChangePassword", " " + e.getMessage());
                                                    }
                                                });
                                            }

                                        }
                                        }).addOnFailureListener(new OnFailureListener() {
                                // Failure listener of the re-authentication task; it runs only
                                // when the email and old password were not accepted or the call
                                // could not complete.
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                        // Every re-authentication failure lands here with one
                                        // fixed message, whatever reason e carries; the exception
                                        // itself is neither shown nor logged. The per-layout
                                        // Snackbar blocks use the same ids and sizes as the first
                                        // validation branch.
                                        if(findViewById(R.id.change_password_800dp) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                            notifyUser.show();
                                        }
                                        // 800dp landscape root, with snackbar_800dp.
                                        if(findViewById(R.id.change_password_800dp_land) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_800dp_land), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                            notifyUser.show();
                                        }
                                        // 600dp portrait root, sized with snackbar_600dp.
                                        if(findViewById(R.id.change_password_600dp) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                            notifyUser.show();
                                        }
                                        // 600dp landscape root, also snackbar_600dp.
                                        if (findViewById(R.id.change_password_600dp_land) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_600dp_land), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                            notifyUser.show();
                                        }
                                        // 480dp portrait root, with snackbar_480dp.
                                        if(findViewById(R.id.change_password_480dp) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                            notifyUser.show();
                                        }
                                        // 480dp landscape root, also snackbar_480dp.
                                        if(findViewById(R.id.change_password_480dp_land) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_480dp_land), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                            notifyUser.show();
                                        }
                                        // 400dp portrait root, sized with snackbar_400dp.
                                        if(findViewById(R.id.change_password_400dp) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                            notifyUser.show();
                                        }
                                        // 400dp landscape root, also snackbar_400dp.
                                        if(findViewById(R.id.change_password_400dp_land) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_400dp_land), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                            notifyUser.show();
                                        }
                                        // 360dp portrait root, with snackbar_320dp, as does the
                                        // landscape block after it.
                                        if(findViewById(R.id.change_password_360dp) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                            notifyUser.show();
                                        }
                                        if(findViewById(R.id.change_password_360dp_land) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_360dp_land), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                            notifyUser.show();
                                        }
                                        // 320dp portrait root, with snackbar_320dpr, as does its
                                        // landscape pair.
                                        if(findViewById(R.id.change_password_320dp) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                            notifyUser.show();
                                        }
                                        if(findViewById(R.id.change_password_320dp_land) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_320dp_land), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                            notifyUser.show();
                                        }
                                        // Button id probe, which succeeds on every layout, so the
                                        // authentication message appears on each layout after a
                                        // failed re-authentication.
                                        if(findViewById(R.id.change_password) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                            notifyUser.show();
                                        }
                                        // change_password_land root, sized with snackbar_regular.
                                        if(findViewById(R.id.change_password_land) != null) {
                                            Snackbar notifyUser = Snackbar.make(findViewById(R.id.change_password_land), "Authentication Failed. Please check email and old password", Snackbar.LENGTH_SHORT);
                                            View snackBarView = notifyUser.getView();
                                            snackBarView.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.colorPrimary));
                                            TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                            notifyUser.show();
                                        }
                                }
                            });

                        }
                    });

                    // No closes the dialog without any Firebase call. The empty listener adds
                    // nothing beyond the dismissal that an AlertDialog button click already
                    // causes.
                    builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    // Built and shown before the size changes below, because the dialog's buttons
                    // and message view exist only once it has been shown; getButton returns null
                    // before that.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // TextView.setTextSize(float) takes scaled pixels, so 30 here means 30sp,
                    // drawn at 60px on a device with a scaled density of 2. The blocks form one
                    // else-if chain, so only the first layout whose ids are found sets the size.
                    if(findViewById(R.id.change_password_800dp) != null || findViewById(R.id.change_password_800dp_land) != null) {
                        // android.R.id.message is the TextView that holds the dialog's message. It
                        // and both buttons get the same size in each block.
                        TextView tv = dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(30);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(30);
                        tv.setTextSize(30);
                    } else if(findViewById(R.id.change_password_600dp) != null || findViewById(R.id.change_password_600dp_land) != null ) {
                        TextView tv = dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(20);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(20);
                        tv.setTextSize(20);
                    } else if(findViewById(R.id.change_password_480dp) != null || findViewById(R.id.change_password_480dp_land) != null) {
                        // 480dp layouts also get 20sp.
                        TextView tv = dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(20);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(20);
                        tv.setTextSize(20);
                    } else if(findViewById(R.id.change_password_400dp) != null || findViewById(R.id.change_password_400dp_land) != null) {
                        // 400dp layouts get 18sp.
                        TextView tv = dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(18);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(18);
                        tv.setTextSize(18);
                    } else if(findViewById(R.id.change_password_360dp) != null || findViewById(R.id.change_password_360dp_land) != null) {
                        // 360dp layouts get 15sp, the same size as the 320dp ones below.
                        TextView tv = dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(15);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(15);
                        tv.setTextSize(15);
                    } else if (findViewById(R.id.change_password_320dp) != null || findViewById(R.id.change_password_320dp_land) != null) {
                        // 320dp layouts also get 15sp.
                        TextView tv = dialog.getWindow().findViewById(android.R.id.message);
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(15);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(15);
                        tv.setTextSize(15);
                    } else if(findViewById(R.id.change_password) != null || findViewById(R.id.change_password_land) != null) {
                        // Reached only when no sized layout's ids were found. The condition alone
                        // holds on every layout, as the Change button carries change_password.
                        TextView tv = dialog.getWindow().findViewById(android.R.id.message);
                        // Default size of 19sp, between the 400dp and 600dp values.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(19);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(19);
                        tv.setTextSize(19);
                    }
                }
            }
        });
    }

    /**
     * Hides the soft keyboard of the given activity.
     */
    private static void hideSoftKeyboard(Activity activity) {
        // The focused view's window token is what the input method is asked to hide, so nothing
        // is hidden when no view holds focus.
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            // A flags value of 0 hides the keyboard even when the user opened it explicitly;
            // HIDE_IMPLICIT_ONLY would leave such a keyboard open.
            inputMethodManager.hideSoftInputFromWindow(
                    focused.getWindowToken(), 0);
        }
    }
}
