package fr.belnovia.psi.Activities;

import android.widget.RadioGroup;

import fr.belnovia.psi.R;

/**
 * Maps the checked button to the activity's material: the leger button gives "metal" and every
 * other id gives "beton", then calculate recomputes with it.
 */
class KKIActivityMaterialListener implements RadioGroup.OnCheckedChangeListener {
    final KKIActivity activity;

    KKIActivityMaterialListener(KKIActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.activity_ki_radio_leger) {
            activity.material = "metal";
        } else {
            activity.material = "beton";
        }
        activity.calculate();
    }
}
