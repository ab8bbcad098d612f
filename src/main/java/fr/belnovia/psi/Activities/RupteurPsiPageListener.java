/*
 * Keeps one of the two pager buttons visible as the pager moves: past half of the first page, or
 * on page 1, the left shows and the right hides, otherwise the reverse. For example, position 0 at
 * offset 0.6 shows the left button.
 */
package fr.belnovia.psi.Activities;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

class RupteurPsiPageListener extends ViewPager.SimpleOnPageChangeListener {
    final RupteurPsiActivity activity;

    RupteurPsiPageListener(RupteurPsiActivity activity) { this.activity = activity; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.i("info", String.format("%s", position));

        if (positionOffset > 0.5 || position == 1) {
            activity.leftButton.setVisibility(View.VISIBLE);
            activity.rightButton.setVisibility(View.INVISIBLE);
        } else {
            activity.leftButton.setVisibility(View.INVISIBLE);
            activity.rightButton.setVisibility(View.VISIBLE);
        }
    }
}
