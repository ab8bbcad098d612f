/*
 * Shows one input screen that picks a breaker model and a ψ value for a slab from a typed span and
 * three segmented choices. onCreate binds the views, attaches one listener to each segmented
 * group, the info button and the span field, then checks a default button in each group. The
 * listeners fill level, wall and dalleThickness. updateResult reads those fields together with the
 * typed value. It asks PsiCalculator first for a model label and then, on the same calculator, for
 * ψ. An Enter release in the span field runs updateResult and starts a scroll timer.
 */
package fr.belnovia.psi.Activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.calculation.PsiCalculator;

import info.hoang8f.android.segmented.SegmentedGroup;

public class DFActivity extends PSActivity implements View.OnKeyListener {
    ScrollView scrollContainer;
    SegmentedGroup dalleGroup;
    SegmentedGroup porteurGroup;
    SegmentedGroup plancheurGroup;
    ImageButton infoButton;
    EditText dalleEditText;
    TextView rupteurTextView;
    TextView psiTextView;
    PsiCalculator calculator;
    /**
     * level, wall and dalleThickness hold the current segmented choices, and updateResult reads
     * them on each run.
     */
    String level;
    String wall;
    int dalleThickness;

    private void setupDalleGroup() {
        dalleGroup.setOnCheckedChangeListener(new DFActivityDalleListener(this));
    }

    private void setupPorteurGroup() {
        porteurGroup.setOnCheckedChangeListener(new DFActivityMaconnerieListener(this));
    }

    private void setupPlancheurGroup() {
        plancheurGroup.setOnCheckedChangeListener(new DFActivityLevelListener(this));
    }

    private void setupInfoButton() {
        infoButton.setOnClickListener(new DFActivityInfoListener(this));
    }

    /**
     * psi starts at zero, so when no model fits, the ψ line still gets rewritten and shows 0.00.
     */
    final void updateResult() {
        double psi=0;
        // Blank input, or input that is no number such as a lone ".", returns early, so neither
        // result view changes.
        if(dalleEditText.getText() == null || dalleEditText.getText().toString().equals(""))
            return;
        double value;
        try {
            value = Double.parseDouble(dalleEditText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }

        String label = calculator.getDfLabel(dalleThickness, value);

        // The label is compared by text with the localized pas_de_rupteur string, so that string
        // stands for "no model"; the rupteur view then keeps its previous label.
        if (label.equals(getString(R.string.pas_de_rupteur))) {
            showAlert(false, R.string.essayer_portee_diff);
        } else {

            rupteurTextView.setText("Modèle\n " + label);

            // The thickness is scaled by 10, so 20 is passed as 200.
            psi = calculator.getDfValue(this.level,calculator.lastText, dalleThickness*10, this.wall,3);
        }

        // Runs on both branches, so after the alert the ψ view reads "ψ = 0.00 W/(m.K)".
        psiTextView.setText(String.format("ψ = %.2f W/(m.K)", psi));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_df);

        // Références de la vue
        scrollContainer = (ScrollView) this.findViewById(R.id.df_scroll_container);
        dalleGroup = (SegmentedGroup) this.findViewById(R.id.df_segmentedGroup_dalle);
        porteurGroup = (SegmentedGroup) this.findViewById(R.id.df_segmentedGroup_type_porteur);
        plancheurGroup = (SegmentedGroup) this.findViewById(R.id.df_segmentedGroup_type_plancheur);
        infoButton = (ImageButton) this.findViewById(R.id.info_button);
        dalleEditText = (EditText) this.findViewById(R.id.df_edittext_dalle);
        rupteurTextView = (TextView) this.findViewById(R.id.df_rupteur_text_view);
        psiTextView = (TextView) this.findViewById(R.id.df_psi_textview);

        this.calculator = new PsiCalculator();

        // Controllers:
        this.setupInfoButton();
        this.setupDalleGroup();
        this.setupPorteurGroup();
        this.setupPlancheurGroup();

        dalleEditText.setOnKeyListener(this);
        dalleEditText.setOnFocusChangeListener(new DFActivityFocusListener(this));

        // The listeners are attached before these check() calls, so the initial selections go
        // through them and set level, wall and dalleThickness.
        this.dalleGroup.check(R.id.dalle_radio_second);
        this.porteurGroup.check(R.id.porteur_radio_first);
        this.plancheurGroup.check(R.id.plancher_radio_second);
    }

    // ***************************
    // EDITTEXT LISTENER
    // ***************************

    /*
     * The following listener is assigned to dalleEditText:
     * 1. update on Enter key release
     * 2. automatic scroll on value update, via a timer
     * */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of Enter counts, so one press leads to a single computation and a
        // single timer.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                this.updateResult();
                new DFActivityScrollTimer(this,1000, 1).start();
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles it as
        // usual.
        return false;
    }
}
