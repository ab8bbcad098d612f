/*
 * Delayed scroll for KKIActivity: onTick does nothing, so only the end of the countdown matters,
 * when onFinish scrolls scrollContainer to its bottom.
 */
package fr.belnovia.psi.Activities;

import android.os.CountDownTimer;
import android.widget.ScrollView;

class KKIActivityScrollTimer extends CountDownTimer {
    final KKIActivity activity;
    public KKIActivityScrollTimer(KKIActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        activity.scrollContainer.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
