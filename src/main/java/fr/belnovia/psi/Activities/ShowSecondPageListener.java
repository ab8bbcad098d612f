package fr.belnovia.psi.Activities;

import android.view.View;

/**
 * Listener to show the second page of the pager when clicked
 */
class ShowSecondPageListener implements View.OnClickListener {

    final RupteurPsiActivity activity;

    ShowSecondPageListener(RupteurPsiActivity activity) {
        this.activity = activity;
    }

    // Define the behaviour when the button is clicked
    @Override
    public void onClick(View v) {
        // Index 1 is the second page of whichever adapter the pager currently holds.
        activity.pager.setCurrentItem(1);
    }
}
