package fr.belnovia.psi.Activities;

import android.widget.ScrollView;

/**
 * Scrolls the activity's scrollView to its bottom when run; RupteurPsiActivity posts it on each
 * resume.
 */
class RupteurPsiScrollRunnable implements Runnable {
    final RupteurPsiActivity activity;

    RupteurPsiScrollRunnable(RupteurPsiActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
