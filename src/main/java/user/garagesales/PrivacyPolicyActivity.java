/*
 * Shows the privacy policy: onCreate sets the layout and binds its text views, and the back key
 * opens DrawerLayoutActivity before this screen finishes.
 */
package user.garagesales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class PrivacyPolicyActivity extends AppCompatActivity {
    TextView ppHeading, ppIntroduction, ppInformation, ppUsage, ppSharing, ppManagement, ppProtection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        initialization();
    }

    private void initialization() {
        ppHeading = findViewById(R.id.pp_heading);
        ppIntroduction = findViewById(R.id.pp_introduction);
        ppInformation = findViewById(R.id.pp_how_information);
        ppUsage = findViewById(R.id.pp_how_information);
        ppSharing = findViewById(R.id.pp_information_shared);
        ppManagement = findViewById(R.id.pp_information_management);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opened explicitly after the default back handling, so that back leads to the drawer
        // screen.
        Intent intent = new Intent(this, DrawerLayoutActivity.class);
        startActivity(intent);
        finish();
    }
}
