/*
 * Shows a fixed page for the first ITI text: onCreateView inflates fragment_rupteur_iti_1 and
 * returns it, with no arguments, state or listeners.
 */
package fr.belnovia.psi.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.belnovia.psi.R;

/*
 * This fragment represent the first Text page when ITI variant is selected.
 */
public class RupteurFragmentITI1 extends Fragment {

    public static RupteurFragmentITI1 newInstance() {
        RupteurFragmentITI1 fragment = new RupteurFragmentITI1();
        return fragment;
    }

    /**
     * The fragment manager needs a public no-argument constructor to recreate the fragment after a
     * configuration change or a process restart.
     */
    public RupteurFragmentITI1() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_rupteur_iti_1, container, false);
        return view;
    }

}
