/*
 * Home screen whose three text buttons and three icon buttons all share one click handler, which
 * calls the inherited navigation helpers. Each destination has a text button and an icon, so each
 * pair of ids shares one case.
 */
package fr.belnovia.psi.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import fr.belnovia.psi.R;

public class MainActivity extends PSActivity implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Cases fall through in pairs, so either id of a pair opens the same screen; hypotheses
        // opens at scroll index 0, and unknown ids do nothing.
        switch (view.getId()) {
            case R.id.button_rupteur_psi:
            case R.id.button_rupteur_psi_icon:
                openRupteur();
                break;
            case R.id.button_contacter_shock:
            case R.id.button_contacter_shock_icon:
                openSchock();
                break;
            case R.id.button_hypotheses_icon:
            case R.id.button_hypotheses:
                openHypotheses(0);
                break;
        }
    }

    Button hypothesesButton;
    Button rupteurButton;
    Button contacterButton;

    ImageButton rupteurIcon;
    ImageButton hypothesesIcon;
    ImageButton contacterIcon;

    /**
     * The layout must be set before the lookups. Each button registers this activity as its
     * listener, so adding a button needs both a binding here and a case in onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hypothesesButton = (Button) findViewById(R.id.button_hypotheses);
        contacterButton = (Button) findViewById(R.id.button_contacter_shock);
        rupteurButton = (Button) findViewById(R.id.button_rupteur_psi);
        rupteurIcon  = (ImageButton) findViewById(R.id.button_rupteur_psi_icon);
        hypothesesIcon = (ImageButton) findViewById(R.id.button_hypotheses_icon);
        contacterIcon = (ImageButton) findViewById(R.id.button_contacter_shock_icon);

        //Set click listeners
        hypothesesButton.setOnClickListener(this);
        contacterButton.setOnClickListener(this);
        rupteurButton.setOnClickListener(this);
        rupteurIcon.setOnClickListener(this);
        hypothesesIcon.setOnClickListener(this);
        contacterIcon.setOnClickListener(this);
    }
}
