/*
 * Holds the five child views of one hypotheses list row, kept as the row's tag by
 * HypothesesAdapter.
 */
package fr.belnovia.psi.adapters;

import android.widget.RelativeLayout;

import fr.belnovia.psi.Views.PSImageView;
import fr.belnovia.psi.Views.PSTextView;

class ViewHolder {
    PSTextView titleTextView;
    PSTextView subtitleTextView;
    PSTextView descriptionTextView;
    PSImageView imageDescription;
    RelativeLayout subtitleSeparator;
}
