/*
 * Drives a password-reset screen: onCreate inflates the layout, binds the email field and send
 * button, titles the toolbar and then attaches the button's click handler. That order matters
 * because attaching the handler dereferences the bound button. Each tap hides the keyboard, copies
 * the field text into the email field and takes one of three exclusive paths: empty text, text
 * that fails Patterns.EMAIL_ADDRESS, or a valid address passed to
 * FirebaseAuth.sendPasswordResetEmail. Every outcome is reported by a Snackbar with one of five
 * texts, each written out as fourteen checks, one per root-view id that the inflated layout may
 * carry. Only the ids present produce a message, and each is sized from its own dimension
 * resource. The asynchronous reset call splits its results across two listeners on the same Task:
 * onComplete reports success and general failures, and onFailure reports only an address without
 * an account.
 */
package user.garagesales;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

/**
 * Keeps the views it touches in fields so the anonymous listener built in sendCredentials can
 * reach them. All work runs on the main thread, including the Firebase callbacks, which the Tasks
 * API delivers on the main thread when no executor is given, so they may touch views directly.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Bound once in initialization and read on every tap, so editing the field between taps
     * changes what the next tap validates.
     */
    private EditText enterEmail;
    /**
     * Overwritten on each tap with the field's raw text before any check runs. The Firebase
     * request receives the value held at that moment, so a later tap that overwrites this field
     * does not alter a request already sent.
     */
    private String email;
    /**
     * Must be non-null before sendCredentials runs, because the listener is attached straight to
     * it. A layout without R.id.send_button would make that attachment throw NullPointerException.
     */
    private Button sendButton;
    /**
     * Assigned and styled in setToolBarTitle; the class never passes it to setSupportActionBar, so
     * the title is set on the widget itself rather than through an action bar.
     */
    private Toolbar toolbar;

    /**
     * Called by the framework when the activity is created, and again when it is recreated, for
     * example after rotation by default. Each run inflates the layout afresh, rebinds every view
     * and attaches a new listener to the new button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat's delegate is ready before the content view is
        // installed.
        super.onCreate(savedInstanceState);
        // Every later findViewById searches the view tree inflated here. The snackbar code asks
        // for fourteen different root ids and acts on whichever of them this layout contains, so
        // the ids given to this layout's root decide where and how large messages appear.
        setContentView(R.layout.activity_forgot_password);

        // Must precede sendCredentials, which calls setOnClickListener on sendButton at once; with
        // the order swapped the field would still be null and onCreate would throw.
        initialization();

        // Independent of the other two steps, since it looks up its own view and touches no shared
        // field the others need.
        setToolBarTitle();

        // Only attaches the listener; nothing is validated or sent until the button is tapped.
        sendCredentials();
    }

    /**
     * Looks up the two views the click handler depends on. The casts assume the layout gives these
     * ids an EditText and a Button; any other widget type would throw ClassCastException here
     * rather than on the first tap.
     */
    private void initialization() {
        enterEmail = (EditText) findViewById(R.id.enter_email);
        sendButton = (Button) findViewById(R.id.send_button);
    }

    /**
     * Sets the title text and a white title colour directly on the toolbar widget. If the layout
     * has no R.id.toolbar, findViewById returns null and the setTitle call throws
     * NullPointerException during onCreate.
     */
    private void setToolBarTitle() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Reset Password");
        // Color.WHITE is the opaque white constant and applies to the title text only; subtitle
        // and icon colours are left to the theme.
        toolbar.setTitleTextColor(Color.WHITE);
    }

    /**
     * Registers a single anonymous listener. Everything that follows a tap, including both
     * Firebase callbacks, is nested inside it and reaches the activity through
     * ForgotPasswordActivity.this and the activity's own findViewById.
     */
    private void sendCredentials() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before validation, so the keyboard closes on every tap whatever the
                // outcome.
                hideSoftKeyboard(ForgotPasswordActivity.this);
                // The text is not trimmed: input made only of spaces is not equal to "" and is
                // judged by the format check instead of the empty check, where it fails and shows
                // "Invalid email format".
                email = enterEmail.getText().toString();

                // First of three exclusive branches chained with else-if and else, so an empty
                // field never reaches the format check or Firebase, and each tap ends in exactly
                // one of the three paths.
                if (email.equals("")) {
                    // Every block in this method follows the same pattern: findViewById returns
                    // null when the inflated layout lacks the id, and the block is skipped. The
                    // checks are separate ifs, not else-if, so a layout holding two of these ids
                    // would show two snackbars and a layout holding none shows nothing. For
                    // example, a layout whose root carries forgot_password_600dp skips every block
                    // except the third.
                    if (findViewById(R.id.forgot_password_800dp) != null) {
                        // Snackbar.make walks up from the given view to find a parent to attach
                        // to. findViewById is called again here instead of reusing the result of
                        // the condition; both calls return the same view.
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        // ContextCompat.getColor reads colorPrimary in a way that works across API
                        // levels, and the colour replaces the snackbar's default background.
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        // snackbar_text is the design library's id for the message TextView inside
                        // the snackbar's view; the cast relies on that library layout.
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        // getDimension already converts the resource to pixels with the display
                        // metrics, so the size is applied with COMPLEX_UNIT_PX to avoid scaling
                        // twice. For example, a 20sp resource at a scaled density of 2 returns 40,
                        // and 40 px is applied; passing 40 as sp would give 80 px.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        // show() returns at once; the library displays the bar and removes it
                        // after the LENGTH_SHORT duration.
                        snackbar.show();
                    }
                    // Landscape partner of the 800dp block. Both read snackbar_800dp, so on this
                    // pair orientation changes the anchor view but not the text size.
                    if (findViewById(R.id.forgot_password_800dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        snackbar.show();
                    }
                    // The 600dp pair reads snackbar_600dp, keeping the same one-resource-per-pair
                    // mapping as the 800dp pair above.
                    if (findViewById(R.id.forgot_password_600dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_600dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        snackbar.show();
                    }
                    // The 480dp pair reads snackbar_480dp.
                    if (findViewById(R.id.forgot_password_480dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_480dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        snackbar.show();
                    }
                    // The 400dp pair reads snackbar_400dp.
                    if (findViewById(R.id.forgot_password_400dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_400dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        snackbar.show();
                    }
                    // The 360dp pair takes its size from snackbar_320dp; no snackbar_360dp
                    // resource is referenced anywhere in the class, so editing snackbar_320dp also
                    // changes the message size on the 360dp layouts.
                    if (findViewById(R.id.forgot_password_360dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_360dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        snackbar.show();
                    }
                    // The 320dp pair reads snackbar_320dpr, a separate resource from the
                    // snackbar_320dp used by the 360dp pair. The two names differ by one letter,
                    // so an edit meant for one pair can easily land on the other.
                    if (findViewById(R.id.forgot_password_320dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_320dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        snackbar.show();
                    }
                    // The plain forgot_password and forgot_password_land ids read
                    // snackbar_regular; this pair closes each run of fourteen checks.
                    if (findViewById(R.id.forgot_password) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_land), "Please enter email", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        snackbar.show();
                    }
                } else if (!Patterns.EMAIL_ADDRESS.matcher(enterEmail.getText().toString()).matches()) {
                    if (findViewById(R.id.forgot_password_800dp) != null) {
                        // The format message reuses the same fourteen anchors, colours and sizes
                        // as the empty-field message, and only the text differs, so changes to the
                        // id-to-size mapping must be repeated in every message's run of checks.
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_800dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_600dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_600dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_480dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_480dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_400dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_400dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_360dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_360dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_320dp) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_320dp_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        snackbar.show();
                    }
                    if (findViewById(R.id.forgot_password_land) != null) {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                        snackbar.show();
                    }
                } else {
                    // getInstance returns the auth object for the default Firebase app, so every
                    // tap works with the same shared instance.
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    // The request is asynchronous: onClick returns at once and the result arrives
                    // later in the two listeners chained here on the same Task. The email value is
                    // fixed when the call is made, so later taps cannot change what this request
                    // sends.
                    firebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener<Void>() {

                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // On success the field keeps its text and the screen stays open; only
                            // the snackbar reports the result.
                            if (task.isSuccessful()) {
                                if (findViewById(R.id.forgot_password_800dp) != null) {
                                    // The success text uses the same fourteen anchors and size
                                    // resources as the validation messages shown before the
                                    // request.
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_800dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp_land), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_600dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_600dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp_land), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_480dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_480dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp_land), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_400dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_400dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp_land), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_360dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_360dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp_land), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_320dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_320dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp_land), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_land), "Link to reset password emailed", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                    snackbar.show();
                                }

                            } else if (!(task.getException() instanceof FirebaseAuthInvalidUserException)) {
                                // The failure text is generic. An address without an account is
                                // left to onFailure below, which tells "Email not found".
                                if (findViewById(R.id.forgot_password_800dp) != null) {
                                    // The negated instanceof is also true when getException
                                    // returns null, so a failed task without an exception still
                                    // shows this generic message. A failed task carrying
                                    // FirebaseAuthInvalidUserException skips both branches of
                                    // onComplete and shows nothing from this method.
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_800dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp_land), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_600dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_600dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp_land), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_480dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_480dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp_land), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_400dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_400dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp_land), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_360dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_360dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp_land), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_320dp) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_320dp_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp_land), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                    snackbar.show();
                                }
                                if (findViewById(R.id.forgot_password_land) != null) {
                                    Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_land), "Unable to send email", Snackbar.LENGTH_SHORT);
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                    snackbar.show();
                                }
                                // Reached only when the task failed for another reason than an
                                // unknown address. The exception is joined to a string, so a null
                                // exception is logged as "null" rather than throwing. onFailure
                                // also runs for this same failed task and shows nothing for it.
                                Log.i("ForgotPassword", " " + task.getException());
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {

                        // The Tasks API calls this as well as onComplete whenever the task fails.
                        // Only the refusal of an address without an account is told here; every
                        // other failure was told "Unable to send email" by onComplete.
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // This guard keeps the two listeners on disjoint cases, so each failed
                            // request produces one message, not two. For example, a
                            // FirebaseAuthInvalidUserException makes onComplete show nothing and
                            // this method show "Email not found"; an exception of any other type
                            // makes onComplete show "Unable to send email" and this method return
                            // here.
                            if (!(e instanceof FirebaseAuthInvalidUserException)) {
                                return;
                            }
                            if (findViewById(R.id.forgot_password_800dp) != null) {
                                // "Email not found" uses the same fourteen anchors, colour and
                                // size resources as the other four messages.
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_800dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_800dp_land), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_600dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_600dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_600dp_land), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_480dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_480dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_480dp_land), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_400dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_400dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_400dp_land), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_360dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_360dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_360dp_land), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_320dp) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password_320dp_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_320dp_land), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                                snackbar.show();
                            }
                            if (findViewById(R.id.forgot_password) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                snackbar.show();
                            }
                            // Last of the fourteen checks. After it the listener simply returns;
                            // the screen stays open and the field keeps its text, so the user can
                            // correct the address and tap again.
                            if (findViewById(R.id.forgot_password_land) != null) {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.forgot_password_land), "Email not found", Snackbar.LENGTH_SHORT);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimary));
                                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                                snackbar.show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Static, so it depends only on the activity passed in; the click listener hands it
     * ForgotPasswordActivity.this.
     */
    private static void hideSoftKeyboard(Activity activity) {
        // The system service is fetched as Object and cast; INPUT_METHOD_SERVICE always yields an
        // InputMethodManager.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns the view in the activity's window that holds focus, or null when
        // none does.
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            // The focused view's window token tells the input method which window's keyboard to
            // close; flags 0 requests no special hiding conditions, and the boolean result is
            // ignored.
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
