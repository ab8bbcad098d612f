/*
 * Launcher screen that sets the splash layout and schedules SplashDelayedFinish once, SPLASH_DELAY
 * after creation, without waiting on any other work.
 */
package fr.belnovia.psi.Activities;

import android.os.Bundle;
import android.os.Handler;

import fr.belnovia.psi.R;

/**
 * Launcher screen: shows the splash, then SplashDelayedFinish opens the home screen and closes it.
 */
public class SplashActivity extends PSActivity {

    /**
     * How long the splash stays on screen.
     */
    static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // postDelayed counts milliseconds, so 2000 is two seconds. The Handler is bound to the
        // looper of the thread running onCreate, so the finish runs on the UI thread.
        new Handler().postDelayed(new SplashDelayedFinish(this), SPLASH_DELAY);
    }
}
