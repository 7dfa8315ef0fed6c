/*
 * Lets the user pick a state or province from a radio group as one step of the address-entry
 * chain. The address parts received as extras are kept. On the next button the checked button is
 * looked up. Its view ID is stored in the app's shared preferences under "state", and its visible
 * label goes with the other address parts to AddPostalCodeActivity as the "state" extra.
 */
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

public class AddProvinceActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RadioGroup radioGroup;
    /**
     * Assigned in the click handler to the checked button, and null until the first press.
     */
    private RadioButton radioButton;
    /**
     * The state is not among these because this screen produces it.
     */
    private String addressLine1,addressLine2,city,country;
    private String stateProvince;
    private Intent intent;

    private Button nextItemBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_province);
        initialization();
        setToolbar();
        getIntentValues();
        setNextItemBtn();
    }

    public void initialization(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        radioGroup = (RadioGroup) findViewById(R.id.radio);
        nextItemBtn = (Button) findViewById(R.id.next_item_button2);
    }

    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Add Location");
    }

    private void getIntentValues(){
        Intent intent = getIntent();
        addressLine1 = intent.getStringExtra("addressLine1");
        addressLine2 = intent.getStringExtra("addressLine2");
        city = intent.getStringExtra("city");
        country = intent.getStringExtra("country");
    }

    private void setSharedPreferencesIfRequired(){
        SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
        if(sharedPreferences.contains("state")){
            radioButton.setSelected(true);
        }
    }

    public void setNextItemBtn(){
        nextItemBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resolves the checked ID back to its view to read the label that is forwarded.
                int selectedId = radioGroup.getCheckedRadioButtonId();
                radioButton = (RadioButton) findViewById(selectedId);
                stateProvince = radioButton.getText().toString();

                SharedPreferences sharedPreferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The preference holds a view ID, not the label text, while the next screen
                // receives the label.
                editor.putInt("state",selectedId);
                editor.apply();

                intent = new Intent(AddProvinceActivity.this,AddPostalCodeActivity.class);
                intent.putExtra("addressLine1",addressLine1);
                intent.putExtra("addressLine2",addressLine2);
                intent.putExtra("city",city);
                intent.putExtra("country",country);
                intent.putExtra("state",stateProvince);
                startActivity(intent);
            }
        });
    }
}
