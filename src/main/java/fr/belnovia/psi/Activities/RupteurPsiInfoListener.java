/*
 * Handles the configuration screen's info button by calling openHypotheses(3), which opens the
 * hypotheses list scrolled to position 3.
 */
package fr.belnovia.psi.Activities;

import android.view.View;

/* Click listener */
class RupteurPsiInfoListener implements View.OnClickListener {

    final RupteurPsiActivity activity;

    RupteurPsiInfoListener(RupteurPsiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Always passes 3; the clicked view is not used.
        activity.openHypotheses(3);
    }
}
