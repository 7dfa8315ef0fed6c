/*
 * Shows a verify-your-email notice after sign-up. Five seconds later, on the main thread, it asks
 * Firebase Auth to email the current user a verification link and writes that user's id, name and
 * picture URL to the Realtime Database. onCreate first binds the views, sets the notice, loads the
 * name and picture URL from the app's private shared preferences into fields, and wires the exit
 * button. Only then does it post the delayed work, so the fields are already filled when the
 * database write reads them. Both ways out, the exit button and back, clear those preferences and
 * restart at the login screen.
 */
package user.garagesales;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class SignUpActivityIntermediate extends AppCompatActivity {

    /**
     * Filled by getUserPreferences and later copied into the database record; they hold the string
     * "none" when the preference key is absent.
     */
    private String profilePictureUrl;
    private String fullName;
    /**
     * Verification notice; the failure listener in sendVerificationEmail overwrites it with the
     * error text.
     */
    private TextView textView;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_intermediate);

        // Must run first, because setNotificationText and setExitButton dereference textView and
        // button, which stay null until the lookups here.
        initialization();
        setNotificationText();
        getUserPreferences();
        setExitButton();

        // Deferred work: both calls run once, 5000 ms later, in this order, and each fetches the
        // signed-in user at that moment rather than capturing it now.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                sendVerificationEmail();
                updateFireBaseProfile();
            }
        };
        // A Handler built with no argument binds to the calling thread's looper, here the UI
        // thread, so the runnable runs on the main thread.
        new Handler().postDelayed(r, 5000);

    }// onCreate ends here

    private void setNotificationText() {
        // The notice appears immediately, about five seconds before the email is actually
        // requested.
        textView.setText("A notification email has been sent to your email " +
                "address. Please exit app, verify email and re-login.");
    }// setNotificationText Ends here

    private void initialization() {
        textView = findViewById(R.id.verify_email_text);
        button = findViewById(R.id.next_button);
    }// initialization ends here

    // Method extracts shared preferences
    // ,using sharedPreferences.getString, and stores them into String variables
    // profilePictureUrl,fullName, respectively.
    private void getUserPreferences() {


        // The exit button and onBackPressed clear a file by this same name, so all three name
        // strings must stay identical for the clearing to reach these values.
        SharedPreferences sharedPrefs = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", MODE_PRIVATE);
        // getString returns the default when the key is missing: an empty file gives
        // profilePictureUrl = "none" and fullName = "none", which updateFireBaseProfile then
        // stores unchanged.
        profilePictureUrl = sharedPrefs.getString("profilePictureUrl", "none");
        fullName = sharedPrefs.getString("fullName", "none");
        Log.i("ProfileFirebasePic", " " + profilePictureUrl);

    }// getUserPreferences ends here

    // sendVerificationEmail method sends a verification email to the
    // currently signed-in Firebase user and shows a snackbar on success
    private void sendVerificationEmail() {

        // With no signed-in user the method does nothing: no email is requested and the notice
        // text stays as set in onCreate.
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        if (user != null) {

            // sendEmailVerification is asynchronous; both listeners hang off the same Task, and
            // without an executor their callbacks arrive on the main thread, which lets them touch
            // views.
            user.sendEmailVerification().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {

                    // An unsuccessful task shows nothing here. The failure listener tells it in
                    // place of the notification text.
                    if (task.isSuccessful()) {
                        Log.i("FbSendEmail", " Email Sent");

                        Snackbar snack;
                        TextView tv;

                        // Each block targets one layout variant's root view; findViewById returns
                        // null for ids absent from the inflated layout, so a snackbar is shown
                        // only on roots present in the current configuration, sized with that
                        // variant's dimen.
                        if (findViewById(R.id.sign_up_intermediate_800dp) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_800dp), "Verification email sent", Snackbar.LENGTH_SHORT);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            // snackbar_text is the message TextView inside the Snackbar's own
                            // layout, which is why it is looked up on snack.getView().
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            // getDimension already converts the dimen to pixels, so the size is
                            // applied in COMPLEX_UNIT_PX to avoid scaling it a second time.
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                            snack.show();
                        }

                        // Landscape roots use the same text size as their portrait counterparts.
                        if (findViewById(R.id.sign_up_intermediate_800dp_land) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_800dp_land), "Verification email sent", Snackbar.LENGTH_SHORT);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_800dp));
                            snack.show();
                        }


                        if (findViewById(R.id.sign_up_intermediate_600dp) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_600dp), "Verification email sent", Snackbar.LENGTH_SHORT);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                            snack.show();
                        }

                        if (findViewById(R.id.sign_up_intermediate_600dp_land) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_600dp_land), "Verification email sent", Snackbar.LENGTH_SHORT);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_600dp));
                            snack.show();
                        }


                        if (findViewById(R.id.sign_up_intermediate_480dp) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_480dp), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                            snack.show();
                        }

                        if (findViewById(R.id.sign_up_intermediate_480dp_land) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_480dp_land), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_480dp));
                            snack.show();
                        }


                        if (findViewById(R.id.sign_up_intermediate_400dp) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_400dp), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                            snack.show();
                        }

                        if (findViewById(R.id.sign_up_intermediate_400dp_land) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_400dp_land), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_400dp));
                            snack.show();
                        }


                        // The 360dp variants take the snackbar_320dp size; there is no separate
                        // 360dp dimen in use.
                        if (findViewById(R.id.sign_up_intermediate_360dp) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_360dp), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                            snack.show();
                        }

                        if (findViewById(R.id.sign_up_intermediate_360dp_land) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_360dp_land), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dp));
                            snack.show();
                        }


                        // The 320dp variants use the distinct snackbar_320dpr dimen.
                        if (findViewById(R.id.sign_up_intermediate_320dp) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_320dp), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                            snack.show();
                        }

                        if (findViewById(R.id.sign_up_intermediate_320dp_land) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_320dp_land), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_320dpr));
                            snack.show();
                        }

                        // Root ids without a size suffix belong to the default layouts and use
                        // snackbar_regular.
                        if (findViewById(R.id.sign_up_intermediate) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                            snack.show();
                        }

                        if (findViewById(R.id.sign_up_intermediate_land) != null) {
                            snack = Snackbar.make(findViewById(R.id.sign_up_intermediate_land), "Verification email sent", Snackbar.LENGTH_SHORT);
                            tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivityIntermediate.this, R.color.colorPrimary));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
                            snack.show();
                        }


                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // The on-screen text said the email was sent, so it is replaced.
                    Log.i("FbSendEmail", " " + e.getMessage());
                    // If e.getMessage() is null, Java string concatenation makes the text end with
                    // the word null.
                    textView.setText("The verification email could not be sent. " + e.getMessage());
                }
            });
        }


    }// sendVerificationEmail method ends here

    // updateFireBaseProfile method stores the user's id, fullName and
    // profilePictureUrl under "UsersPicture/<uid>" in the Firebase database
    private void updateFireBaseProfile() {


        // Fetched again rather than shared with sendVerificationEmail; the two calls run back to
        // back inside the same runnable.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        Log.i("SignUpIntermediate1", "I am here");

        // The user check skips the write entirely when nobody is signed in.
        if (user != null && profilePictureUrl != null) {

            Log.i("SignUpIntermediate2", " " + user + " " + profilePictureUrl);

            DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("UsersPicture");
            // The uid is both the child key and a field of the record, so each user has a single
            // node under UsersPicture.
            String id = user.getUid();
            UsersPicture usersPicture = new UsersPicture(id, fullName, profilePictureUrl);

            // setValue replaces whatever is stored at UsersPicture/<uid>, so a repeat run
            // overwrites the earlier record as a whole.
            myRef.child(id).setValue(usersPicture);

        }

    }// updateFireBaseProfile ends here

    // Method handles the exit button, so once clicked it clears the
    // shared preferences and returns to Login Activity.
    private void setExitButton() {

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences sharedPrefs = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", MODE_PRIVATE);
                // clear() removes every key in this file, including fullName and
                // profilePictureUrl; apply() updates the in-memory copy at once and writes to disk
                // in the background.
                sharedPrefs.edit().clear().apply();
                Intent intent = new Intent(SignUpActivityIntermediate.this, LoginActivity.class);

                // NEW_TASK together with CLEAR_TASK starts LoginActivity as the root of a fresh
                // task and finishes this activity and everything beneath it, so back cannot return
                // here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);

            }// onClick ends here
        });

    }// setExitButton ends here

    @Override
    public void onBackPressed() {

        // The default handling finishes this activity first; the steps after it still run,
        // clearing the same preferences and relaunching LoginActivity exactly as the exit button
        // does.
        super.onBackPressed();

        SharedPreferences sharedPrefs = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", MODE_PRIVATE);
        sharedPrefs.edit().clear().apply();
        Intent intent = new Intent(this, LoginActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }


}// SignUpActivityIntermediate ends here
