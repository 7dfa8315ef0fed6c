/*
 * Runs the first sign-up screen. It reads an email, a password and a full name from three text
 * fields, checks them, and when every check passes it starts SignUpActivity2 with the three values
 * as intent extras. onCreate inflates the layout, binds the views, styles the toolbar and
 * registers the Next button's click listener, in that order, because the lookups and the listener
 * depend on the views existing. On each click the listener copies the field text into the
 * activity's string fields, hides the soft keyboard and calls performValidation. That method tests
 * the values in a fixed order; for the first rule that fails, it shows a coloured snackbar
 * anchored to whichever known root layout id exists in the inflated layout, then returns false so
 * no navigation happens.
 */
package user.garagesales;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

/**
 * State is limited to view references bound once in onCreate and the three strings captured on the
 * latest click. This class writes nothing to the saved-state Bundle, so after the activity is
 * recreated the three strings are null until the next click sets them again.
 */
public class SignUpActivity extends AppCompatActivity {

    /**
     * Bound by initialization and null until then. The click listener dereferences all three, so
     * every layout variant inflated as activity_sign_up must contain views with the ids email_id,
     * password and full_name.
     */
    private EditText email,password,fullNm;

    /**
     * Bound in initialization and given its click listener in nextPage. The lookup has to come
     * first, otherwise setOnClickListener would be called on null.
     */
    private Button next;

    /**
     * Looked up in setToolBarTitle; only its title text and title colour are set, and both are set
     * directly on the widget.
     */
    private Toolbar toolbar;

    /**
     * Overwritten with the current field text on every click and put unchanged into the intent
     * extras. They are only read inside the click handler, right after being assigned there.
     */
    private String userEmail,userPassword,userFullName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires overrides of onCreate to call through to the superclass and
        // throws if they skip it, so this call stays first.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches the view hierarchy set here, so it must run before
        // initialization. If activity_sign_up has qualified variants, the framework picks one at
        // this point, and that choice decides which root id performValidation later finds.
        setContentView(R.layout.activity_sign_up);

        // Binds the fields and the button. It must run before nextPage, which attaches a listener
        // to the button reference set here.
        initialization();

        // Needs only the content view; its place relative to the other steps does not change their
        // results.
        setToolBarTitle();

        setLayouts();

        // Registers the click handler. No validation or navigation happens until the user taps
        // Next.
        nextPage();

    }

    /**
     * Looks up the three inputs and the button in the inflated layout. A missing id yields null,
     * which shows up later as a NullPointerException when the listener is attached or the text is
     * read. The casts assume each id belongs to a view of the cast type.
     */
    private void initialization(){

        email = (EditText)findViewById(R.id.email_id);

        password = (EditText)findViewById(R.id.password);

        fullNm = (EditText)findViewById(R.id.full_name);

        next = (Button)findViewById(R.id.next);

    }

    private void setToolBarTitle(){
        // Looked up in the current layout; the "Sign Up" title and the white title colour below
        // are applied directly to this widget.
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Sign Up");
        toolbar.setTitleTextColor(Color.WHITE);
    }

    private void setLayouts(){

        if(findViewById(R.id.sign_up_800dp)!=null){
        }

    }

    private void nextPage(){

        // The anonymous listener keeps an implicit reference to this activity, which it uses for
        // the keyboard call, the validation call and the intent.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field gives "", which is what the equality checks in performValidation
                // look for. Whitespace is kept as typed, so a name of three spaces is not treated
                // as empty.
                userEmail = email.getText().toString();
                        userPassword = password.getText().toString();
                        userFullName = fullNm.getText().toString();

                        // Writes the email and the full name, each preceded by a space, to logcat
                        // under the tag SignUpCheck; the password is not part of the message.
                        Log.i("SignUpCheck"," "+userEmail+" "+userFullName);

                // Runs before validation, so the keyboard is dismissed on every tap whether or not
                // the input passes, and a snackbar shown next is not hidden behind it.
                hideSoftKeyboard(SignUpActivity.this);

                // False means the first failing rule was found and its snackbar was requested, if
                // a known root id is present. True means all five rules passed.
                boolean nextFlag = performValidation(userEmail,userPassword,userFullName);

                if(nextFlag){

                // Any screen that reads these extras has to use the exact keys "email", "password"
                // and "userFullName". getStringExtra with a key that was never put returns null.
                Intent intent = new Intent(SignUpActivity.this,SignUpActivity2.class);
                intent.putExtra("email",userEmail);
                intent.putExtra("password",userPassword);
                intent.putExtra("userFullName",userFullName);
                // finish() is not called, so this screen stays on the back stack, and going back
                // returns to it with the typed text still in the fields.
                startActivity(intent);

                }
            }
        });

    }

    // Shows the error snackbar on whichever screen-size layout is currently inflated.
    private boolean performValidation(String eMail,String passWord,String fullName){

        if(eMail.equals("")){

            // Each root id has its own if rather than an else-if, so nothing stops the method
            // after the first match. When a layout contains only one of these ids, exactly one
            // block runs. If none of the fourteen ids is in the layout, no snackbar appears, but
            // false is still returned and navigation is blocked.
            if(findViewById(R.id.sign_up_800dp)!=null){
                // Anchoring to the root view lets Snackbar search up from that view for a parent
                // to attach to. The id is looked up twice: once for the null check and once here.
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp), "Please enter email", Snackbar.LENGTH_SHORT);
                // snackbar_text is the support design library's id for the message TextView inside
                // the snackbar's own view. The cast relies on that view being a TextView.
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                // ContextCompat.getColor turns the colour resource id into an ARGB int on every
                // API level. setBackgroundColor needs that int, not the resource id.
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                // The unit is COMPLEX_UNIT_PX, pixels. getDimension already returns
                // pixels for the current screen density, so passing them as pixels keeps the size
                // from being scaled a second time. For example, a 20dp dimension on a density-2.0
                // screen comes back as 40 and is applied as 40 px.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                // LENGTH_SHORT lets the framework dismiss the bar after its short timeout; no
                // reference to the Snackbar is kept here.
                snackbar.show();
            }
            // The landscape root of the same width bucket reuses the portrait size dimension,
            // snackbar_800dp, so both orientations show text of the same size.
            if(findViewById(R.id.sign_up_800dp_land)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                snackbar.show();
            }
            // This pair, like every pair after it, differs from the 800dp pair only in the anchor
            // id and in the dimension resource read for the text size.
            if(findViewById(R.id.sign_up_600dp)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            if(findViewById(R.id.sign_up_600dp_land)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                snackbar.show();
            }
            // The 480dp pair reads snackbar_480dp for both orientations.
            if(findViewById(R.id.sign_up_480dp)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            if(findViewById(R.id.sign_up_480dp_land)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                snackbar.show();
            }
            // The 400dp pair reads snackbar_400dp for both orientations.
            if(findViewById(R.id.sign_up_400dp)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            if(findViewById(R.id.sign_up_400dp_land)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                snackbar.show();
            }
            // Both 360dp roots read their text size from snackbar_320dp, so editing that dimension
            // also changes the bars shown on the 360dp layouts.
            if(findViewById(R.id.sign_up_360dp)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            if(findViewById(R.id.sign_up_360dp_land)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                snackbar.show();
            }
            // The 320dp roots read snackbar_320dpr, a separate resource from the snackbar_320dp
            // used by the 360dp roots, so the two can be sized independently.
            if(findViewById(R.id.sign_up_320dp)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            if(findViewById(R.id.sign_up_320dp_land)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp_land), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                snackbar.show();
            }
            // The sign_up and sign_up_land roots are checked last and read snackbar_regular.
            if(findViewById(R.id.sign_up)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }
            // Same as the block above but anchored to the landscape root; the portrait and
            // landscape roots both read snackbar_regular.
            if(findViewById(R.id.sign_up_land)!=null){
                Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_land), "Please enter email", Snackbar.LENGTH_SHORT);
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                snackbar.show();
            }

            // Returning here skips every later rule, so an empty email hides any password or name
            // problem until the email is filled in.
            return false;

        }
        else
            if(!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()){

                if(findViewById(R.id.sign_up_800dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                    snackbar.show();
                }
                // Same anchor-to-size mapping as the empty-email branch: both 800dp roots use
                // snackbar_800dp. Only the message text differs.
                if(findViewById(R.id.sign_up_800dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                    snackbar.show();
                }
                // The 600dp roots again use snackbar_600dp; keeping this mapping in line across
                // all five branches keeps the bar size the same for every message on a given
                // layout.
                if(findViewById(R.id.sign_up_600dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_600dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_480dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_480dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_400dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_400dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                    snackbar.show();
                }
                // As in the other branches, the 360dp roots read snackbar_320dp here.
                if(findViewById(R.id.sign_up_360dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_360dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                    snackbar.show();
                }
                // As in the other branches, the 320dp roots read snackbar_320dpr here.
                if(findViewById(R.id.sign_up_320dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_320dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_land), "Invalid email format", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                    snackbar.show();
                }

                // A malformed email ends validation here, before either password rule is checked.
                return false;

            }
            else if(passWord.equals("")){

                // Reached only once both email rules have passed. In some blocks of this branch
                // the background is set before the message TextView is looked up; the two steps
                // act on different views, so their order does not change the result.
                if(findViewById(R.id.sign_up_800dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp), "Please enter password", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_800dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                    snackbar.show();
                }
                // The 600dp pair in this branch also colours the background before fetching the
                // TextView; the size still comes from snackbar_600dp.
                if(findViewById(R.id.sign_up_600dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp), "Please enter password", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_600dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                    snackbar.show();
                }
                // From the 480dp pair on, this branch goes back to the TextView-first order used
                // in the email branches, with the same dimension mapping.
                if(findViewById(R.id.sign_up_480dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_480dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_400dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_400dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_360dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_360dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                    snackbar.show();
                }
                // The 320dp roots again take snackbar_320dpr, matching the size used for the other
                // messages on that layout.
                if(findViewById(R.id.sign_up_320dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_320dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp_land), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                    snackbar.show();
                }
                // The default roots use snackbar_regular for this message as well.
                if(findViewById(R.id.sign_up)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_land), "Please enter password", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                    snackbar.show();
                }

                // Only an entirely empty password reaches this return; a non-empty short one falls
                // through to the length rule.
                return false;

            }
            else if(passWord.length()<6) {

                // length() counts UTF-16 chars, spaces included: "abcde" has 5 and fails, "abcdef"
                // has 6 and passes, and six spaces also pass. The empty case was caught one branch
                // earlier, so this branch only sees passwords of 1 to 5 chars.
                if(findViewById(R.id.sign_up_800dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_800dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp_land), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_600dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_600dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp_land), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                    snackbar.show();
                }
                // The 480dp pair reads snackbar_480dp, as in every other branch.
                if(findViewById(R.id.sign_up_480dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_480dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp_land), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                    snackbar.show();
                }
                // The 400dp pair reads snackbar_400dp for this message too.
                if(findViewById(R.id.sign_up_400dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_400dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp_land), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_360dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_360dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp_land), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                    snackbar.show();
                }
                // The 320dp pair keeps snackbar_320dpr, so the length message has the same size as
                // the other messages on that layout.
                if(findViewById(R.id.sign_up_320dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_320dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp_land), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                    snackbar.show();
                }
                // The default pair uses snackbar_regular.
                if(findViewById(R.id.sign_up)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_land), "Password must be 6 or more characters", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                    snackbar.show();
                }

                // A short password stops the chain, so the name is not checked on this call.
                return false;

            }
            else if(fullName.equals("")) {

                // Checked last, only after both email rules and both password rules pass. Only the
                // exact empty string fails; a name made only of spaces is accepted and sent on in
                // the intent.
                if(findViewById(R.id.sign_up_800dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_800dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_800dp_land), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_800dp));
                    snackbar.show();
                }
                // The 600dp pair in this branch sets the background first, like the password
                // branches; the size still comes from snackbar_600dp.
                if(findViewById(R.id.sign_up_600dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_600dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_600dp_land), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_600dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_480dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_480dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_480dp_land), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_480dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_400dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_400dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_400dp_land), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_400dp));
                    snackbar.show();
                }
                // The 360dp roots read snackbar_320dp here as well.
                if(findViewById(R.id.sign_up_360dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_360dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_360dp_land), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dp));
                    snackbar.show();
                }
                // The 320dp roots read snackbar_320dpr here as well.
                if(findViewById(R.id.sign_up_320dp)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_320dp_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_320dp_land), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_320dpr));
                    snackbar.show();
                }
                // The default roots use snackbar_regular, so the name message matches the size of
                // the other messages on that layout.
                if(findViewById(R.id.sign_up)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                    snackbar.show();
                }
                if(findViewById(R.id.sign_up_land)!=null){
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.sign_up_land), "Please enter fullname", Snackbar.LENGTH_SHORT);
                    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.snackbar_regular));
                    snackbar.show();
                }

                // Blocks navigation; the click handler only starts the next screen on a true
                // result.
                return false;

            }

        // Reached only when none of the five rules failed. No snackbar is shown on this path.
        return true;

    }

    /**
     * Hides the soft keyboard for the window of the view that currently holds focus in the given
     * activity, if any view does. The flags value 0 asks for no extra hide behaviour.
     */
    private static void hideSoftKeyboard(Activity activity) {
        // getSystemService returns Object, so the result is cast to InputMethodManager.
        InputMethodManager inputMethodManager =(InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // Nothing to hide when no view holds focus
        if (focused != null) {
            // The focused view's window token tells the input method manager which window the hide
            // request is for.
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(),0);
        }
    }

}
