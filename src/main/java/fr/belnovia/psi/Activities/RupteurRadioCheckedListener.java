/*
 * Reacts to a change in the radio group by storing the chosen variant on the owning activity. It
 * then gives the activity's pager a new adapter built for that variant, so the pager shows that
 * variant's pages.
 */
package fr.belnovia.psi.Activities;

import android.widget.RadioGroup;

import fr.belnovia.psi.R;
import fr.belnovia.psi.adapters.RupteurPagerAdapter;
import fr.belnovia.psi.model.Variant;

/**
 * Event to define the rupture type depending on the checked radio button
 */
class RupteurRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final RupteurPsiActivity activity;

    RupteurRadioCheckedListener(RupteurPsiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only button21 selects ITI. Any other checked id falls through to ITE, including -1 when
        // the group is cleared.
        if (checkedId == R.id.button21) {
            activity.ruptureType = Variant.ITI;
        } else {
            activity.ruptureType = Variant.ITE;
        }
        // The adapter is built from ruptureType, so the field must be set before this line.
        RupteurPagerAdapter pagerAdapter = new RupteurPagerAdapter(activity.getSupportFragmentManager(), activity.ruptureType);
        activity.pager.setAdapter(pagerAdapter);
    }
}
