/*
 * Empties the activity's dalleEditText each time the watched view gains focus, so a new value
 * starts from blank.
 */
package fr.belnovia.psi.Activities;

import android.view.View;

class DFActivityFocusListener implements View.OnFocusChangeListener {
    final DFActivity activity;

    DFActivityFocusListener(DFActivity activity) { this.activity = activity; }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.dalleEditText.setText("");
        }
    }
}
