/*
 * Turns the checked thickness button of KKIActivity into a thickness value and then recomputes.
 * The 18 and 20 buttons are fixed, and the third depends on whether the activity's type is K or
 * Ki.
 */
package fr.belnovia.psi.Activities;

import android.widget.RadioGroup;

import fr.belnovia.psi.R;

class KKIActivityThicknessListener implements RadioGroup.OnCheckedChangeListener {
    final KKIActivity activity;

    KKIActivityThicknessListener(KKIActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.activity_ki_radio_18) {
            activity.thickness = 18;
        } else if (checkedId == R.id.activity_ki_radio_20) {
            activity.thickness = 20;
        } else {
            // Any other id, the third button, means 25 for K and 22 for Ki, matching the label
            // setupType gives it.
            activity.thickness = activity.type.equals("K") ? 25 : 22;
        }
        // This runs on every change, so the model and ψ on screen follow the last thickness
        // picked.
        activity.calculate();
    }
}
