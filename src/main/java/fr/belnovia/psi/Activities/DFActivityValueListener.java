package fr.belnovia.psi.Activities;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class DFActivityValueListener implements RadioGroup.OnCheckedChangeListener {
    final DFActivity activity;

    DFActivityValueListener(DFActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The button label must be an integer. It is parsed into porteurIndex, so relabelling a
        // button changes the index.
        RadioButton checkedButton = (RadioButton) activity.dalleGroup.findViewById(i);
        String selection = checkedButton.getText().toString();
        activity.porteurIndex = Integer.parseInt(selection);
        activity.updateResult();
    }
}
