/*
 * Delayed scroll: each tick does nothing, and once the whole duration has elapsed onFinish scrolls
 * the activity's scrollContainer to its bottom.
 */
package fr.belnovia.psi.Activities;

import android.os.CountDownTimer;
import android.widget.ScrollView;

class AActivityScrollTimer extends CountDownTimer {
    final AActivity activity;

    AActivityScrollTimer(AActivity activity, long duration, long tickMillis) {
        super(duration, tickMillis);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        activity.scrollContainer.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
