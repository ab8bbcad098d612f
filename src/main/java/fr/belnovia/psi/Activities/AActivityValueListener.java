package fr.belnovia.psi.Activities;

import android.widget.NumberPicker;

/**
 * Copies the picker's new value into the activity's acroterType, then calls updateResults so the
 * recompute reads the new value.
 */
class AActivityValueListener implements NumberPicker.OnValueChangeListener {
    final AActivity activity;

    AActivityValueListener(AActivity activity) { this.activity = activity; }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        activity.acroterType = newVal;
        activity.updateResults();
    }
}
