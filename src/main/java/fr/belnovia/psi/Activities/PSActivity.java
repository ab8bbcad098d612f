/*
 * Base class of the activities here: it starts the other screens with a fixed slide or fade
 * transition, builds a centered alert, and reports each open and close through DebugToast.
 * Subclasses call these helpers instead of building intents themselves.
 */
package fr.belnovia.psi.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.debug.DebugToast;

public class PSActivity extends FragmentActivity {


    /**
     * The scroll value travels to HypothesesActivity under SCROLL_INDEX; the callers shown pass 0,
     * 4, 6 or 7.
     */
    public void openHypotheses(int scroll) {
        Intent intent = new Intent(this,HypothesesActivity.class);
        intent.putExtra(HypothesesActivity.SCROLL_INDEX, scroll);
        startActivity(intent);
        // The transition is set right after startActivity so it applies to this launch.
        overridePendingTransition(R.transition.slideout, R.transition.slidein);
    }

    /**
     * sismic picks one of two title and message pairs; buttonMessage only labels the single
     * button, which has no handler and just dismisses the dialog.
     */
    public void showAlert(boolean sismic, int buttonMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        if (sismic) {
            builder.setTitle(R.string.verif_sismicite);
            builder.setMessage(R.string.rupteur_activity_alert_message);
            builder.setPositiveButton(buttonMessage, null);
        } else {
            builder.setTitle(R.string.pas_de_rupteur_maj);
            builder.setMessage(R.string.contacter_schock);
            builder.setPositiveButton(buttonMessage, null);
        }
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        // The dialog's inner views exist only once it is shown, so the lookups and styling below
        // must follow show.
        alert.show();
        // The title view has no public id constant, so its id is resolved by name at run time.
        TextView title = (TextView) alert.findViewById(getResources().getIdentifier("android:id/alertTitle", null, null));
        TextView message = (TextView) alert.findViewById(android.R.id.message);
        Button ok = (Button) alert.findViewById(android.R.id.button1);
        title.setGravity(Gravity.CENTER);
        message.setGravity(Gravity.CENTER);
        ok.setTextColor(getResources().getColor(R.color.blue_dark));
        ok.setAllCaps(false);
    }


    public void openRupteur() {
        Intent intent = new Intent(this, RupteurPsiActivity.class);
        startActivity(intent);
        overridePendingTransition(R.transition.slideout, R.transition.slidein);
    }

    public void openSchock() {
        Intent intent = new Intent(this, SchockActivity.class);
        startActivity(intent);
        overridePendingTransition(R.transition.slideout, R.transition.slidein);
    }

    public void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.transition.fadeout, R.transition.fadein);
    }

    @Override
    public void finish() {
        // super.finish comes first so the override applies to this exit; SplashActivity and
        // MainActivity keep the default close animation.
        super.finish();
        DebugToast.getInstance().showClosed(getClass().getSimpleName());
        if (getClass() != SplashActivity.class && getClass() != MainActivity.class) {
            overridePendingTransition(R.transition.gobackout, R.transition.gobackin);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugToast.getInstance().showOpened(getClass().getSimpleName());
    }
}
