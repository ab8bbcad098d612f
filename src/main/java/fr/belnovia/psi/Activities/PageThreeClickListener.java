package fr.belnovia.psi.Activities;

import android.view.View;

/* Click listener */
class PageThreeClickListener implements View.OnClickListener {

    final RupteurPsiActivity activity;

    PageThreeClickListener(RupteurPsiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Always passes 3; the clicked view is not used.
        activity.openHypotheses(3);
    }
}
