package fr.belnovia.psi.Activities;

import android.view.View;
import android.widget.RadioGroup;

class DFActivityLevelListener implements RadioGroup.OnCheckedChangeListener {
    final DFActivity activity;

    DFActivityLevelListener(DFActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        View checkedButton = activity.plancheurGroup.findViewById(i);
        int index = activity.plancheurGroup.indexOfChild(checkedButton);
        // Child positions 0, 1 and 2 map to L8, L9 and L10. Any other position keeps the previous
        // level, but the result is still recomputed.
        switch (index) {
            case 0: activity.level = "L8"; break;
            case 1: activity.level = "L9"; break;
            case 2: activity.level = "L10"; break;
        }
        activity.updateResult();
    }
}
