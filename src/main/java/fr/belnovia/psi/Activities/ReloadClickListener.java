package fr.belnovia.psi.Activities;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final RupteurPsiActivity activity;

    ReloadClickListener(RupteurPsiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same action as RefreshClickListener; the clicked view is not used.
        activity.onNext();
    }
}
