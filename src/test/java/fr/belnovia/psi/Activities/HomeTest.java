/*
 * Robolectric tests of the app's start and home menu. The first test resolves the package's launch
 * intent to the splash screen and advances the main looper around SPLASH_DELAY to check that home
 * opens only after it. The second test clicks every home button and icon and opens each started
 * intent, checking the target screen and the index passed to the hypotheses list.
 */
package fr.belnovia.psi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import fr.belnovia.psi.Applications.PsiApplication;
import fr.belnovia.psi.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start and home menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherSplashOpensHomeAfterItsDelayWithoutDebugToasts() throws Exception {
        // The launch intent comes from the package manager, so the expected launcher entry is
        // checked as well as the class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("fr.belnovia.psi");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Screens.open(launch);

        // After 1900 ms, just short of the delay, nothing has been started and the splash is still
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY - 100));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 200 ms takes the time past 2000 ms, when the splash starts home and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Activity home = Screens.follow(splash);
        assertTrue(splash.isFinishing());
        assertTrue(home instanceof MainActivity);
        assertTrue(RuntimeEnvironment.getApplication() instanceof PsiApplication);
        // No toast may be shown during start-up.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void eachHomeButtonAndIconOpensItsScreen() throws Exception {
        MainActivity home = Screens.open(MainActivity.class);
        // Each row pairs a text button with its icon, and both must open the screen at the same
        // index in screens.
        int[][] buttons = {
                {R.id.button_rupteur_psi, R.id.button_rupteur_psi_icon},
                {R.id.button_contacter_shock, R.id.button_contacter_shock_icon},
                {R.id.button_hypotheses, R.id.button_hypotheses_icon}};
        Class<?>[] screens = {RupteurPsiActivity.class, SchockActivity.class, HypothesesActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            for (int id : buttons[i]) {
                assertTrue(home.findViewById(id).performClick());
                Intent intent = Screens.started(home);
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
                if (screens[i] == HypothesesActivity.class) {
                    // From home, the hypotheses list opens at index 0, the top of the list.
                    assertEquals(0, intent.getIntExtra(HypothesesActivity.SCROLL_INDEX, -1));
                }
                assertEquals(screens[i], Screens.open(intent).getClass());
            }
        }
    }
}
