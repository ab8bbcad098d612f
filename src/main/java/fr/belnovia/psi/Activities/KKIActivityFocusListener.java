/*
 * Empties the activity's inputField each time the watched view gains focus, so a new depth starts
 * from blank.
 */
package fr.belnovia.psi.Activities;

import android.view.View;

class KKIActivityFocusListener implements View.OnFocusChangeListener {
    final KKIActivity activity;

    KKIActivityFocusListener(KKIActivity activity) { this.activity = activity; }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.inputField.setText("");
        }
    }
}
