/*
 * On click, opens the hypotheses screen through the activity's openHypotheses, passing scroll
 * index 7.
 */
package fr.belnovia.psi.Activities;

import android.view.View;

class AActivityInfoListener implements View.OnClickListener {
    final AActivity activity;

    AActivityInfoListener(AActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.openHypotheses(7);
    }
}
