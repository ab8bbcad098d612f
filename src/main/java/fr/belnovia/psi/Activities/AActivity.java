/*
 * Shows one input screen that turns a typed height and a guard-rail type into a spacing
 * ("Entraxe") and a ψ value. onCreate reads the seismic value from the launching Intent, fills the
 * type picker and attaches listeners to the picker, the info button and the height field. Each
 * Enter release in the height field runs updateResults and then starts a scroll timer.
 * updateResults sends the height, the picked type and the seismic value to PsiCalculator, then
 * feeds the spacing it gets back into a second lookup for ψ.
 */
package fr.belnovia.psi.Activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.calculation.PsiCalculator;

public class AActivity extends PSActivity implements View.OnKeyListener  {
	/**
	 * Intent extra key under which the launcher passes the seismic value read in onCreate.
	 */
	public static String SISMIQUE_EXTRA = "sismiqueExtra";

	ScrollView scrollContainer;
    NumberPicker acroterTypePicker;
    ImageButton infoButton;
	EditText heightEditText;
	TextView entraxeTextView;
	TextView psiTextView;
	
 	PsiCalculator calculator;
 	String sismiqueValue;

	/**
	 * Index of the picked row, from 0 to 2, in the same order as the acrotereTypes labels; it
	 * starts at 1 and the picker is set to it in onCreate.
	 */
	int acroterType = 1;

    final void updateResults() {

		// Blank input, or input that is no number such as a lone ".", returns without touching
		// the result views, so the previous results stay on screen.
		if(heightEditText.getText() == null || heightEditText.getText().toString().equals(""))
			return;
		double height;
		try {
			height = Double.parseDouble(heightEditText.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}

		String material = "";
		String accessibility = "";
		// Maps the picker index to the material and accessibility strings for the calculator, so
		// index 0 ("Garde-corps en béton") gives "beton" and "accessible"; any other index leaves
		// both strings as set above.
		switch (this.acroterType) {
		case 0:
			material = "beton";
			accessibility = "accessible";
			break;
		case 1:
			material = "metal";
			accessibility = "accessible";
			break;
		case 2:
			material = "sans";
			accessibility = "non accessible";
			break;
		default:
			break;
		}

		double entraxe = calculator.computeFactor(height, accessibility, material, sismiqueValue);

		// A spacing of exactly zero is taken as no result for this height: an alert is shown and
		// both result views keep their old text.
		if (entraxe == 0) {
			showAlert(false, R.string.essayer_hauteur_diff);
		} 
		else {
			// %.2f rounds to two decimals in the default locale, so 1.236 shows as "1.24", or
			// "1,24" under a French locale.
			entraxeTextView.setText(String.format("Entraxe =\n %.2f m", entraxe));

		    // The spacing just computed is the second argument of the ψ lookup; the first argument
		    // is fixed at 200.
		    double psi = calculator.getAtableauValue(200, entraxe);
		    psiTextView.setText(String.format("ψ = %.2f W/(m.K)", psi));
		}
    }
    


    
	/* Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a);

		this.calculator = new PsiCalculator();

		// getStringExtra gives null when the Intent carries no such extra, and that null is passed
		// unchanged to computeFactor.
		sismiqueValue = getIntent().getStringExtra(SISMIQUE_EXTRA);

        // Références de la vue
		scrollContainer = (ScrollView) this.findViewById(R.id.a_scroll_container);
		heightEditText = (EditText) this.findViewById(R.id.a_hauteur_edit_text);
		acroterTypePicker = (NumberPicker) this.findViewById(R.id.type_acroter_picker);
        infoButton = (ImageButton) this.findViewById(R.id.info_button);
		entraxeTextView = (TextView) this.findViewById(R.id.a_rupteur_textview);
		psiTextView = (TextView) this.findViewById(R.id.a_psi_textview);

        /* building acroter types list picker */
        String acrotereTypes[] = {
                "Garde-corps en béton",
                "Relevé BA + Garde-corps métal",
                "Relevé BA sans garde corps"};
        // The picker range 0 to length - 1 must cover one row per label passed to
        // setDisplayedValues.
        acroterTypePicker.setMinValue(0);
        acroterTypePicker.setMaxValue(acrotereTypes.length - 1);
        acroterTypePicker.setDisplayedValues(acrotereTypes);
        acroterTypePicker.setWrapSelectorWheel(true);
        acroterTypePicker.setOnValueChangedListener(new AActivityValueListener(this));
        // Done after the listener is attached, so the wheel opens on the row matching acroterType.
        acroterTypePicker.setValue(acroterType);

        // Controllers:
        infoButton.setOnClickListener(new AActivityInfoListener(this));

        heightEditText.setOnKeyListener(this);
        heightEditText.setOnFocusChangeListener(new AActivityFocusListener(this));
    }

		
	// ***************************
	// EDITTEXT LISTENER
	// ***************************

	/* The following listener is assigned to heightEditText:
	 * 1. update on Enter key release
	 * 2. automatic scroll on value update, via a timer
	 * */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// onKey is called for both the press and the release, so filtering on ACTION_UP makes one
		// Enter press compute only once.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				this.updateResults();
				new AActivityScrollTimer(this,1000, 1).start();
			}
		}
		// Returning false leaves the key event unconsumed, so the EditText still handles it as
		// usual.
		return false;
	}
}
