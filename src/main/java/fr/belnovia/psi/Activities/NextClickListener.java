/*
 * Passes a click from either rupteur button to RupteurPsiActivity.onNext, which starts the
 * calculator for the current configuration.
 */
package fr.belnovia.psi.Activities;

import android.view.View;

class NextClickListener implements View.OnClickListener {

    final RupteurPsiActivity activity;

    NextClickListener(RupteurPsiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both rupteur buttons open the next screen; the clicked view is not used.
        activity.onNext();
    }
}
