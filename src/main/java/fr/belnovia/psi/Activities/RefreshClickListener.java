package fr.belnovia.psi.Activities;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final RupteurPsiActivity activity;

    RefreshClickListener(RupteurPsiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same action as ReloadClickListener; the clicked view is not used.
        activity.onNext();
    }
}
