/*
 * Second step of the location form: shows a field for the second address line, prefilled from the
 * draft preferences when a value is stored. On next it saves whatever was typed, empty included,
 * under addressLine2 and starts AddCityActivity with both address lines as extras. The first line
 * arrives as an extra and is only passed on.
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
import android.widget.EditText;

public class AddAddressLine2Activity extends AppCompatActivity {
    private Toolbar toolbar;
    private EditText addressLine2;
    private Button nextItemBtn;
    private Intent intent;
    private String addressLine1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_garage_sale2);


        initialization();
        setToolbar();
        getIntentValues();
        // Runs after initialization, which looks up the field it fills, so returning to this step
        // shows the last saved text.
        setSharedPreferencesIfRequired();
        setNextItemBtn();
    }

    public void initialization(){
        addressLine2 = (EditText)findViewById(R.id.address_line_2);
        nextItemBtn = (Button)findViewById(R.id.next_item_button2);
    }



    public void setToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Add Location");
    }

    private void getIntentValues(){
        // Left null when the extra is absent, and forwarded unchanged.
        addressLine1 = getIntent().getStringExtra("addressLine1");
    }

    private void setSharedPreferencesIfRequired() {
        SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);

        //set preferences values if exists
        if (preferences.contains("addressLine2")) {
            addressLine2.setText(preferences.getString("addressLine2", ""));
        }

    }

    public void setNextItemBtn(){
        nextItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String addressLn2 = addressLine2.getText().toString();

                SharedPreferences preferences = getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // There is no validation here, so an empty line is saved and forwarded like any
                // other text.
                editor.putString("addressLine2",addressLn2);
                editor.apply();

                intent = new Intent(AddAddressLine2Activity.this,AddCityActivity.class);
                intent.putExtra("addressLine1",addressLine1);
                intent.putExtra("addressLine2",addressLn2);
                startActivity(intent);
            }
        });
    }
}
