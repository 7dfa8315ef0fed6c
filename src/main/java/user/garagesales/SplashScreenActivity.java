package user.garagesales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Shown after a login. It shows the app's title for a short time, then opens
 * DrawerLayoutActivity and finishes, so Back from the main screen does not return here.
 */
public class SplashScreenActivity extends AppCompatActivity {

    private static final int SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Runnable r = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreenActivity.this, DrawerLayoutActivity.class);
                startActivity(intent);
                finish();
            }
        };
        new Handler().postDelayed(r, SPLASH_DELAY);
    }
}
