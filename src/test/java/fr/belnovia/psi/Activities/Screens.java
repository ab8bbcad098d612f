/*
 * Test helpers that drive Robolectric screens from the intents they start, so a test can walk from
 * one screen to the next as the app would. `open(Intent)` builds and shows whatever activity an
 * explicit intent names. `started` pulls the last intent a screen launched. `follow` chains the
 * two. `open(Class)` wraps a bare class in an intent first. `assertAlert` checks the newest alert
 * dialog against string resources and closes it.
 */
package fr.belnovia.psi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Opens screens the way the app joins them: the intent one screen started becomes the next one.
 */
final class Screens {

    private Screens() {}

    /** Creates, starts and shows the activity that the intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component: an implicit intent has none and fails here, and a
        // class that is not an Activity fails in asSubclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() drives the activity through creation to resumed and visible, so its views exist
        // when the caller gets it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that the screen started last, which must exist. */
    static Intent started(Activity from) {
        // Robolectric takes this intent off the shadow's queue, so a second call sees the screen's
        // earlier launch or nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Opens the screen that the given screen started last. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        return open(started(from));
    }

    /** Opens the given screen with a plain intent, as PSActivity's open methods do. */
    static <T extends Activity> T open(Class<T> type) throws ClassNotFoundException {
        // The intent carries only the target class, with no extras or flags.
        return type.cast(open(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** PSActivity's alert shows with the given title and button; it is then dismissed. */
    static void assertAlert(int title, int button) {
        // This is null when no alert was shown, and the next line then fails instead of asserting.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(title),
                shadowOf(alert).getTitle().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(button),
                alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Dismissing closes the alert, so the test leaves no dialog showing.
        alert.dismiss();
    }
}
