package fr.belnovia.psi.Activities;

import android.widget.RadioGroup;

import fr.belnovia.psi.R;

/**
 * Maps the checked button to the activity's wall: mur_beton gives "béton" and any other id gives
 * "maçonnerie"; calculate then recomputes, though only the Ki path reads wall.
 */
class KKIActivityWallListener implements RadioGroup.OnCheckedChangeListener {
    final KKIActivity activity;

    KKIActivityWallListener(KKIActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.activity_ki_radio_mur_beton) {
            activity.wall = "béton";
        } else {
            activity.wall = "maçonnerie";
        }
        activity.calculate();
    }
}
