package fr.belnovia.psi.Activities;

import android.view.View;

/**
 * On click, opens the hypotheses screen through the activity's openHypotheses, passing scroll
 * index 4.
 */
class DFActivityInfoListener implements View.OnClickListener {
    final DFActivity activity;

    DFActivityInfoListener(DFActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.openHypotheses(4);
    }
}
