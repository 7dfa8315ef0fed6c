/*
 * Runs once per launch with no input of its own. onCreate finds the views, reads the extras and at
 * once asks the account service to create the user. The answer comes back through a listener tied
 * to this activity. Success hands the name on through the preferences and opens the next screen;
 * failure keeps the activity open and shows why.
 */
package user.garagesales;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Second sign-up screen. It creates the Firebase account from the "email", "password" and
 * "userFullName" extras of SignUpActivity. On success the full name is stored in the preferences
 * for SignUpActivityIntermediate, which is started next. On failure the service's reason is shown
 * in a snackbar, and Back returns to the sign-up form, which stays on the back stack.
 */
public class SignUpActivity2 extends AppCompatActivity {

    /**
     * Filled only by getIntentValues. A missing extra leaves its field null, and that null is
     * passed straight to the account call.
     */
    private String userEmail,userPassword,userFullName;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the views must be found before createAccount, because its failure
        // branch uses progressBar and statusText. The extras must also be read before that call,
        // which uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up2);
        initialization();
        setToolBarTitle();
        getIntentValues();
        createAccount();
    }

    private void initialization() {
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusText = (TextView) findViewById(R.id.sign_up_status);
    }

    private void setToolBarTitle() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Sign Up");
        toolbar.setTitleTextColor(Color.WHITE);
    }

    private void getIntentValues() {
        Intent receivedIntent = getIntent();
        userEmail = receivedIntent.getStringExtra("email");
        userPassword = receivedIntent.getStringExtra("password");
        userFullName = receivedIntent.getStringExtra("userFullName");
    }

    /**
     * A successful creation also signs the new user in, which SignUpActivityIntermediate relies on
     * for the verification email and the UsersPicture record.
     */
    private void createAccount() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.createUserWithEmailAndPassword(userEmail, userPassword)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.i("SignUpCheck2", " " + userEmail + " " + userFullName);
                            // The name is saved before the next screen starts, so that screen can
                            // read "fullName" from the preferences. apply updates the in-memory
                            // values at once, even though the disk write happens later.
                            saveFullName();
                            Intent intent = new Intent(SignUpActivity2.this, SignUpActivityIntermediate.class);
                            startActivity(intent);
                            // Finishing removes this screen, so Back from the next screen does not
                            // return to an account creation that has already run.
                            finish();
                        } else {
                            // The progress bar is hidden only on failure; on success the activity
                            // finishes instead.
                            progressBar.setVisibility(View.GONE);
                            statusText.setText("Sign up failed. Press Back to correct your details.");
                            // This fallback is used only when the failed task carries no
                            // exception.
                            String reason = "Sign up failed";
                            if (task.getException() != null) {
                                reason = task.getException().getMessage();
                            }
                            Log.i("SignUpCheck2", " " + reason);
                            showMessage(reason);
                        }
                    }
                });
    }

    /**
     * Read as "fullName" by SignUpActivityIntermediate, DrawerLayoutActivity and ProfileFragment.
     */
    private void saveFullName() {
        SharedPreferences sharedPreferences = getSharedPreferences(
                "com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fullName", userFullName);
        editor.apply();
    }

    private void showMessage(String message) {
        // If the layout has no sign_up_2 view, no snackbar appears; the reason then shows only in
        // the log, next to the fixed status text.
        if (findViewById(R.id.sign_up_2) != null) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_2), message, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivity2.this, R.color.colorPrimary));
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // The size comes from a dimension resource, which getDimension returns in pixels,
            // hence COMPLEX_UNIT_PX.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.snackbar_regular));
            snackbar.show();
        }
    }
}
