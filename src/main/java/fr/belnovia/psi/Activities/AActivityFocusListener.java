/*
 * Empties the activity's heightEditText each time the watched view gains focus; losing focus
 * changes nothing.
 */
package fr.belnovia.psi.Activities;

import android.view.View;

class AActivityFocusListener implements View.OnFocusChangeListener {
    final AActivity activity;

    AActivityFocusListener(AActivity activity) { this.activity = activity; }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.heightEditText.setText("");
        }
    }
}
