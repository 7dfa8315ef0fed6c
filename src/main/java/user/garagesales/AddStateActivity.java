package user.garagesales;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * <p>
 * Lets the user choose the state or province of the garage sale and passes it, together with the
 * address from the previous activities, to {@link AddPostalCodeActivity}
 * </p>
 */
public class AddStateActivity extends AppCompatActivity {


    /**
     * Toolbar object to hold the title for the user interface
     * @see Toolbar
     */
    private Toolbar toolbar;

    /**
     * RadioGroup & RadioButton to display the selected State and Province from the list of options
     * @see RadioGroup
     * @see RadioButton
     */
    private RadioGroup radioGroup;
    /**
     * Remains null until Next is first pressed, where it is set to the checked button.
     */
    private RadioButton radioButton;

    /**
     * variables to hold the information about the address of the sale from the previous activities
     */
    private String
            addressLine1,
            addressLine2,
            city,
            country,
            stateProvince;



    /**
     * Button for user to load next screen when done
     */
    private Button nextItemBtn;

    /**
     * Intent object to pass information between activities and start new activities
     */
    private Intent intent;


    /**
     * onCreate life cycle method for the activity
     * Called when Activity is first created
     * -> initializes instance variables
     *
     * @param savedInstanceState state that was set in onSaveInstanceState(Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_state);

        initialization();
        setToolbar();
        getIntentValues();
        setNextItemBtn();
    }


    /**
     * initializes the activity_add_state layout objects through findViewById method
     *
     * ToolBar, RadioGroup and next Button
     */
    public void initialization() {

        // ToolBar
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The selected state or province is read from this group's checked button only when Next
        // is pressed.
        radioGroup = (RadioGroup) findViewById(R.id.radio);

        nextItemBtn = (Button) findViewById(R.id.next_item_button2);
    }


    /**
     * sets up the Toolbar in the interface with a title
     */
    public void setToolbar() {

        // ToolBar
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitleTextColor(Color.WHITE);

        // title of the activity
        toolbar.setTitle("Add Location");

    }



    /**
     * retrieve the strings set as information for the sale in the previous activities from the intent object
     */
    private void getIntentValues(){

        // retrieves the information from previous activities
        Intent intent = getIntent();
        // Only these four address extras are received here. The state is added by this screen
        // before moving on.
        addressLine1 = intent.getStringExtra("addressLine1");
        addressLine2 = intent.getStringExtra("addressLine2");
        city = intent.getStringExtra("city");
        country = intent.getStringExtra("country");
    }


    /**
     * marks the RadioButton as selected in case a state has already been stored in the SharedPreferences
     */
    private void setSharedPreferencesIfRequired() {

        SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);

        if (sharedPreferences.contains("state")) {
            radioButton.setSelected(true);
        }

    }

    /**
     * Next button to continue to the AddPostalCodeActivity class with the information for the sale
     */
    public void setNextItemBtn() {
        nextItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // reads the state from the selected RadioButton
                int selectedId = radioGroup.getCheckedRadioButtonId();
                // The checked id is resolved against the activity layout, so it must belong to a
                // button in activity_add_state.
                radioButton = (RadioButton) findViewById(selectedId);
                stateProvince = radioButton.getText().toString();

                // setup sharedpreferences
                SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                // The state is also kept under the "state" key, the same key that
                // setSharedPreferencesIfRequired checks.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("state", stateProvince);
                // apply() updates the in-memory preferences right away and writes to disk in the
                // background, so the next screen can read the value at once.
                editor.apply();

                // A new Intent is built on each press, and each press also overwrites the stored
                // state.
                intent = new Intent(AddStateActivity.this, AddPostalCodeActivity.class);
                // send all the information to the next activity
                intent.putExtra("addressLine1", addressLine1);
                intent.putExtra("addressLine2", addressLine2);
                intent.putExtra("city", city);
                intent.putExtra("country", country);
                // Sent under the "state" key, the same key the later start-time screen reads.
                intent.putExtra("state", stateProvince);
                startActivity(intent);
            }
        });

    }
}
