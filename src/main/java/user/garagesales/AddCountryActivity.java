/*
 * Fourth step of the location form: the user picks a country from a radio group. On continue, the
 * chosen button's label is logged and saved under the country key of the draft preferences. That
 * label also picks the next screen, AddProvinceActivity for "Canada" and AddStateActivity for any
 * other label. The next intent carries the address lines, the city and the country.
 */
package user.garagesales;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class AddCountryActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private Button continueBtn;
    private RadioButton radioButton;
    private RadioGroup radioGroup;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String country;
    /**
     * Replaced on each tap with the intent for the chosen next screen.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_country);

        // Reads the extras from earlier steps first; they are only forwarded.
        getIntentValues();
        initialization();
        setToolbar();
        setContinueButton();


    }

    private void getIntentValues(){
        Intent intent = getIntent();
        addressLine1 = intent.getStringExtra("addressLine1");
        addressLine2 = intent.getStringExtra("addressLine2");
        city = intent.getStringExtra("city");
    }

    private void initialization(){
        continueBtn = (Button)findViewById(R.id.continue_btn);
        radioGroup = (RadioGroup)findViewById(R.id.radio);
    }

    private void setToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Add Location");
    }

    private void setContinueButton(){
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //to get the selected radio button from radio group
                int selectedId = radioGroup.getCheckedRadioButtonId();
                //find the radio button by return id
                radioButton = (RadioButton)findViewById(selectedId);
                // The country is the visible label of the checked button, so the comparison below
                // depends on that exact text.
                country = radioButton.getText().toString();
                Log.i("AddCountry"," "+ country);

                SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("country",country);
                editor.apply();

                // This is an exact, case-sensitive match: the label "Canada" goes to the province
                // step, while "canada" or any other text goes to the state step.
                if(country.equals("Canada")){
                    intent = new Intent(AddCountryActivity.this,AddProvinceActivity.class);
                }else{
                    intent = new Intent(AddCountryActivity.this,AddStateActivity.class);
                }

                // The same four values go to either screen.
                intent.putExtra("addressLine1",addressLine1);
                intent.putExtra("addressLine2",addressLine2);
                intent.putExtra("city",city);
                intent.putExtra("country",country);

                startActivity(intent);

            }
        });
    }
}
