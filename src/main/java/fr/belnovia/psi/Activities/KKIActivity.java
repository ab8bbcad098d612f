/*
 * Computes a psi value for the K or Ki variant named by the launching intent. onCreate binds the
 * views, lets setupType adapt the layout, gives each segmented group a listener and checks a
 * default in each. Each listener stores one selection in a package field and calls calculate,
 * which parses the depth typed in inputField, asks PsiCalculator for a model label and then a
 * value, and shows both. Releasing Enter in the field also recalculates and schedules a scroll to
 * the bottom.
 */
package fr.belnovia.psi.Activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.calculation.PsiCalculator;

import info.hoang8f.android.segmented.SegmentedGroup;

public class KKIActivity extends PSActivity implements View.OnClickListener, View.OnKeyListener {

    /**
     * Intent key; RupteurPsiActivity sends "K" or "Ki". setupType treats any value but "K" as Ki,
     * and calculate treats any value but "Ki" as K.
     */
    public static String EXTRA_KIND = "koukiExtra";

    /**
     * Package-visible so KKIActivityFocusListener can empty it; calculate parses its text as the
     * external depth.
     */
    EditText inputField;

    private SegmentedGroup thicknessGroup;
    private SegmentedGroup materialGroup;
    private SegmentedGroup wallGroup;
    private SegmentedGroup levelGroup;
    private SegmentedGroup spacingGroup;
    private ImageButton infoButton;

    private TextView psiTextView;
    private TextView rupteurTextView;
    ScrollView scrollContainer;
    private PsiCalculator calculator;

    String type;

    /**
     * Set by KKIActivityThicknessListener to 18, 20, 22 or 25. The label lookup takes it as is,
     * and the value lookup takes it times 10.
     */
    int thickness;

    /**
     * Becomes "metal" or "beton" through KKIActivityMaterialListener once the default check fires
     * it.
     */
    String  material = "";
    /**
     * Becomes "béton" or "maçonnerie" through KKIActivityWallListener; only the Ki value lookup
     * reads it.
     */
    String wall = "";
    /**
     * Null until setupType sets L9 for K or the level listener sets L9 or L10; only the K value
     * lookup reads it.
     */
    String level;


    @Override
    public void onClick(View view) {
        // Only the info button is handled, opening the hypotheses screen at scroll index 6; other
        // ids do nothing.
        switch (view.getId()) {
            case R.id.info_button:
                openHypotheses(6);
                break;
        }
    }


    /**
     * Recomputes the model and psi from the current selections. If the field is empty or holds
     * no number, such as a lone ".", the last shown result stays as it was.
     */
    void calculate() {
        // While no depth is typed, listener calls, including those from the default checks, leave
        // the shown texts unchanged.
        if ( !inputField.getText().toString().equals("")) {

            double externalDepth;
            try {
                externalDepth = Double.valueOf(inputField.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            double psiResult;
            String model;
            // Ki: the label comes from thickness, material and depth, and the value from that
            // label, the scaled thickness and wall.
            if (type.equals("Ki")) {
                model = calculator.getKiLabel(thickness, material, externalDepth);
                // A label equal to the pas_de_rupteur string means no model fits, so the
                // comparison goes through getString and psi is then 0.
                if (model.equals(getString(R.string.pas_de_rupteur))) {
                    showAlert(false, R.string.essayer_portee_diff);
                    rupteurTextView.setText(R.string.pas_de_rupteur);
                    psiResult = 0;
                } else { //ok
                    rupteurTextView.setText("Modèle\n" + model);
                    // The value lookup takes thickness times 10 (20 becomes 200), while the label
                    // lookup above takes the raw 20.
                    psiResult = calculator.getKiValue(model, thickness * 10, wall);
                }
            } else { //K
                // K: same label inputs; the value takes level and the scaled thickness, and
                // ignores wall.
                model = calculator.getKLabel(thickness, material, externalDepth);
                if (model.equals(getString(R.string.pas_de_rupteur))) {
                    showAlert(false, R.string.essayer_portee_diff);
                    rupteurTextView.setText(R.string.pas_de_rupteur);
                    psiResult = 0;
                } else { //ok
                    rupteurTextView.setText("Modèle\n" + model);
                    psiResult = calculator.getKValue(model, level, thickness * 10);
                }

            }
            // Two decimals in the default locale; for example 0.456 shows as 0.46, and the
            // no-model case shows 0.00.
            psiTextView.setText(String.format("ψ = %.2f W/(m.K)", psiResult));
        }
    }


    /**
     * Must run after the views are bound, since it touches the groups and rupteurTextView. K sets
     * the starting level, swaps both images, relabels one thickness button and hides spacingGroup;
     * any other value hides levelGroup.
     */
    private void setupType(String strtype) {
        if (strtype.equals("K")) {
            level = "L9";
            ImageView configImageView = (ImageView) findViewById(R.id.schock_item_map_imageview);
            ImageView rupteurImageView = (ImageView) findViewById(R.id.schock_logo_map_imageview);
            RadioButton radioType25 = (RadioButton) findViewById(R.id.activity_ki_radio_25); //Type 25 à défaut 22
            configImageView.setImageResource(R.drawable.img_configk);
            rupteurImageView.setImageResource(R.drawable.img_rupteur_k);
            // Only K relabels this button. KKIActivityThicknessListener maps it to 25 for K and to
            // 22 otherwise, to match.
            radioType25.setText("25");
            rupteurTextView.setText("Modèle K");
            spacingGroup.setVisibility(View.GONE);   //Cacher groupe
        } else { //Ki
            levelGroup.setVisibility(View.GONE);
        }
    }

    private void listenThickness() {
        thicknessGroup.setOnCheckedChangeListener(new KKIActivityThicknessListener(this));
    }

    private void listenMaterial() {
        materialGroup.setOnCheckedChangeListener(new KKIActivityMaterialListener(this));
    }

    private void listenWall() {
        wallGroup.setOnCheckedChangeListener(new KKIActivityWallListener(this));
    }


    private void listenLevel() {
        levelGroup.setOnCheckedChangeListener(new KKIActivityLevelListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ki);

        calculator = new PsiCalculator();
        // The intent must carry EXTRA_KIND, since setupType and calculate call equals on this
        // value.
        type = getIntent().getStringExtra(EXTRA_KIND);

        scrollContainer = (ScrollView) findViewById(R.id.ki_scroll_container);
        thicknessGroup = (SegmentedGroup) findViewById(R.id.ki_segmentedGroup);
        materialGroup = (SegmentedGroup) findViewById(R.id.ki_segmentedGroup2);
        wallGroup = (SegmentedGroup) findViewById(R.id.ki_segmentedGroup3);
        levelGroup = (SegmentedGroup) findViewById(R.id.ki_segmentedGroup4);
        spacingGroup = (SegmentedGroup) findViewById(R.id.ki_segmentedGroup5);
        inputField = (EditText) findViewById(R.id.activity_ki_edittext);
        infoButton = (ImageButton) findViewById(R.id.info_button);
        psiTextView = (TextView) findViewById(R.id.ki_psi_textview);
        rupteurTextView = (TextView) findViewById(R.id.ki_rupteur_textview);

        setupType(type);

        //Listeners
        infoButton.setOnClickListener(this);
        // Listeners are attached before the default checks below, so the checks fill thickness,
        // material, wall and level through them.
        listenThickness();
        listenMaterial();
        listenWall();
        listenLevel();

        //Default check
        thicknessGroup.check(R.id.activity_ki_radio_20);
        materialGroup.check(R.id.activity_ki_radio_lourd);
        wallGroup.check(R.id.activity_ki_radio_mur_beton);
        levelGroup.check(R.id.activity_ki_radio_intermediaire);
        // No listener is attached to spacingGroup here, so this check only sets what is shown.
        spacingGroup.check(R.id.activity_ki_radio5__intermediaire);

        inputField.setOnKeyListener(this);
        inputField.setOnFocusChangeListener(new KKIActivityFocusListener(this));
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key releases count, so each Enter press recalculates once rather than on both down
        // and up.
        if (event.getAction() == KeyEvent.ACTION_UP) {   //onKeyUp
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    calculate();
                    //Scroll to bottom after a delay
                    new KKIActivityScrollTimer(this, 1000, 1).start();
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles Enter itself.
        return false;
    }
}
