package user.garagesales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the about text from its layout. The drawer finishes DrawerLayoutActivity when it opens
 * this page, so Back starts it again.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, DrawerLayoutActivity.class);
        startActivity(intent);
        finish();
    }
}
