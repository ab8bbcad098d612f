/*
 * Waits out its countdown, then resets the map layout's previous image and scrolls the ScrollView
 * to its bottom.
 */
package fr.belnovia.psi.Views;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ScrollView;

/**
 * Only onFinish acts, so millisInFuture alone sets the delay; countDownInterval only sets how
 * often the empty onTick fires.
 */
class ScrollDownCountDownTimer extends CountDownTimer {

    final PsiSchockLinearLayout layout;
    final ScrollView scrollView;
    ScrollDownCountDownTimer(PsiSchockLinearLayout layout, long millisInFuture, long countDownInterval, ScrollView scrollView) {
        super(millisInFuture, countDownInterval);
        this.layout = layout;
        this.scrollView = scrollView;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        layout.mapLayout.resetPreviousImage();
        scrollView.fullScroll(View.FOCUS_DOWN);        // ScrollView will be activated and scroll
                                                // down view to end of layout
    }
}
