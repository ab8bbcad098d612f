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
        // dalleType, but the result is still recomputed.
        switch (index) {
            case 0: activity.dalleType = "L8"; break;
            case 1: activity.dalleType = "L9"; break;
            case 2: activity.dalleType = "L10"; break;
        }
        activity.updateResult();
    }
}
