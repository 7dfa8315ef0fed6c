package user.garagesales;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** What the tests do as a person would: type into focused fields, press, wait, read messages. */
final class TestSupport {
    static final String PREFERENCES = "com.appcreations.garagesales.sharedpreferences";

    private TestSupport() {
    }

    /** Runs what the main thread has been handed, and what comes of it. */
    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets time pass on the main thread, running delayed work that falls due. */
    static void idleFor(long milliseconds) {
        ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
    }

    /** Puts the focus in the field, as a finger does (Robolectric's activity keeps its own focus), then types. */
    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    static void press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The text of the snackbar now shown on the activity, or null when none is. */
    static String snackbar(Activity activity) {
        TextView text = find(activity.getWindow().getDecorView(), R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The texts of every shown TextView of the activity, one a line, in layout order. */
    static String texts(Activity activity) {
        StringBuilder all = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collectTexts(View view, StringBuilder all) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), all);
            }
        }
    }

    private static TextView find(View view, int id) {
        TextView found = null;
        if (view.getId() == id && view instanceof TextView) {
            found = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView inChild = find(group.getChildAt(i), id);
                if (inChild != null) {
                    found = inChild;
                }
            }
        }
        return found;
    }

    /** Starts, as Android would, the activity that {@code from} started last. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** An account in the sign-in stand-in whose address is verified; it is left signed in. */
    static String verifiedAccount(String email, String password) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, password);
        idle();
        auth.getCurrentUser().sendEmailVerification();
        idle();
        return auth.getCurrentUser().getUid();
    }

    /**
     * An account as sign-up leaves it: verified, with its UsersPicture record (full name, no
     * picture), which the main screen's drawer header reads. It is left signed in.
     */
    static String signedUpAccount(String email, String password, String fullName) {
        String uid = verifiedAccount(email, password);
        FirebaseDatabase.getInstance().getReference("UsersPicture").child(uid)
                .setValue(new UsersPicture(uid, fullName, "none"));
        return uid;
    }

    /** Logs in on the login screen and waits out the splash: the main screen the user then sees. */
    static DrawerLayoutActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        press(login, R.id.login_button);
        SplashScreenActivity splash = follow(login, SplashScreenActivity.class);
        idleFor(2000);
        return follow(splash, DrawerLayoutActivity.class);
    }

    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
