package fr.belnovia.psi.Activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/**
 * Opens screens the way the app joins them: the intent one screen started becomes the next one.
 */
final class Screens {

    private Screens() {}

    /** Creates, starts and shows the activity that the intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that the screen started last, which must exist. */
    static Intent started(Activity from) {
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
        return type.cast(open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type)));
    }
}
