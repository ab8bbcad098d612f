/*
 * Cross-fades mapImage in over previousMapImage on each tick, both scaled by the layout's
 * dimmedAlpha; onFinish settles mapImage at full dimmedAlpha.
 */
package fr.belnovia.psi.Views;

import android.os.CountDownTimer;

class FadeCountDownTimer extends CountDownTimer {

    final PsiLinearLayoutMap layoutMap;
    FadeCountDownTimer(PsiLinearLayoutMap layout, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        layoutMap = layout;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With 600 ms left, mapImage gets 0.4 × dimmedAlpha and previousMapImage gets 0.6 ×
        // dimmedAlpha.
        layoutMap.mapImage.setAlpha(layoutMap.dimmedAlpha * (1 - millisUntilFinished / 1000f));
        layoutMap.previousMapImage.setAlpha(layoutMap.dimmedAlpha *  (millisUntilFinished / 1000f));
    }

    @Override
    public void onFinish() {
        layoutMap.mapImage.setAlpha(layoutMap.dimmedAlpha);
    }
}
