package fr.belnovia.psi.Activities;

import android.view.View;

/**
 * Listener to show the first page of the pager when clicked
 */
class ShowFirstPageListener implements View.OnClickListener {

    final RupteurPsiActivity activity;

    ShowFirstPageListener(RupteurPsiActivity activity) {
        this.activity = activity;
    }

    // Define the behaviour when the button is clicked
    @Override
    public void onClick(View v) {
        // Index 0 is the first page of whichever adapter the pager currently holds.
        activity.pager.setCurrentItem(0);
    }
}
