/*
 * Turns the checked porteurGroup button into the wall string and recomputes. Only child position 1
 * gives "maçonnerie"; any other position, including -1 when the view is not a direct child, gives
 * an empty string.
 */
package fr.belnovia.psi.Activities;

import android.view.View;
import android.widget.RadioGroup;

class DFActivityMaconnerieListener implements RadioGroup.OnCheckedChangeListener {
    final DFActivity activity;

    DFActivityMaconnerieListener(DFActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        View checkedButton = activity.porteurGroup.findViewById(i);
        int index = activity.porteurGroup.indexOfChild(checkedButton);
        activity.wall = index == 1 ? "maçonnerie" : "";
        activity.updateResult();
    }
}
