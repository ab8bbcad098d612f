/*
 * Handles a change on DFActivity's slab-thickness radio group: the checked button's label is read
 * as an integer into dalleThickness, and then the activity recomputes its result.
 */
package fr.belnovia.psi.Activities;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class DFActivityDalleListener implements RadioGroup.OnCheckedChangeListener {
    final DFActivity activity;

    DFActivityDalleListener(DFActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The button label must be an integer. It is parsed into dalleThickness, so relabelling a
        // button changes the thickness.
        RadioButton checkedButton = (RadioButton) activity.dalleGroup.findViewById(i);
        String selection = checkedButton.getText().toString();
        activity.dalleThickness = Integer.parseInt(selection);
        // This call comes after the field is set, so updateResult works with the thickness that
        // was just chosen.
        activity.updateResult();
    }
}
