package fr.belnovia.psi.Activities;

import android.widget.RadioGroup;

import fr.belnovia.psi.R;

/**
 * Maps the checked button to the activity's level: the intermediaire button gives L9 and every
 * other id gives L10, then calculate recomputes with it.
 */
class KKIActivityLevelListener implements RadioGroup.OnCheckedChangeListener {
    final KKIActivity activity;

    KKIActivityLevelListener(KKIActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.activity_ki_radio_intermediaire) {
            activity.level = "L9";
        } else {
            activity.level = "L10";
        }
        activity.calculate();
    }
}
