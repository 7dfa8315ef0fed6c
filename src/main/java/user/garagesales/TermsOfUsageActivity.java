/*
 * Displays the terms-of-usage layout; pressing back sends the user to DrawerLayoutActivity.
 */
package user.garagesales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TermsOfUsageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_usage);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Started explicitly after the default back handling, so the user lands on the drawer
        // screen whatever preceded this one.
        Intent intent = new Intent(this, DrawerLayoutActivity.class);
        startActivity(intent);
        finish();
    }
}
