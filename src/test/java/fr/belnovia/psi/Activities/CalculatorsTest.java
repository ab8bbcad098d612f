/*
 * Robolectric tests that use each calculator the way a user would. configure sets the segment,
 * pager page and seismic switch on the configuration screen, clicks the rupteur button and returns
 * the calculator that was started. The helpers then type a value and confirm it with Enter, click
 * radio buttons or spin the number picker, and compare the model and ψ texts. Expected strings are
 * exact formatted output, so a change to rounding, line breaks or labels makes them fail. The last
 * test checks blank input, delayed scrolling, focus clearing and the hypotheses index on all three
 * calculator kinds from one table.
 */
package fr.belnovia.psi.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.belnovia.psi.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Acrotères, floor slab, balconies K and Ki: each opened from the configuration screen. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** The calculator that the configuration screen opens for this segment, page and switch. */
    private static Activity configure(boolean iti, int page, boolean sismique) throws Exception {
        RupteurPsiActivity config = Screens.open(RupteurPsiActivity.class);
        ViewGroup segments = config.findViewById(R.id.segmentedGroup);
        for (int i = 0; i < segments.getChildCount(); i++) {
            // Comparing the two booleans selects the children to click. With iti true only
            // button21 is clicked; with iti false every other segment child is clicked, which is
            // button22 on this screen.
            if ((segments.getChildAt(i).getId() == R.id.button21) == iti) {
                segments.getChildAt(i).performClick();
            }
        }
        // The page and switch are set after the segment click, because that click replaces the
        // pager's fragments.
        config.pager.setCurrentItem(page);
        config.sismiqueSwitch.setChecked(sismique);
        config.findViewById(R.id.rupteurButton).performClick();
        return Screens.follow(config);
    }

    private static void enter(Activity screen, int field, String value) {
        EditText edit = screen.findViewById(field);
        edit.setText(value);
        // The text is followed by an Enter key-up, so the value is submitted the way a user
        // confirming it on the keyboard would submit it.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static void assertShown(Activity screen, int model, String modelText, int psi, String psiText) {
        assertEquals(modelText, ((TextView) screen.findViewById(model)).getText().toString());
        assertEquals(psiText, ((TextView) screen.findViewById(psi)).getText().toString());
    }

    private static void pick(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not call the value-change listener, so the listener recorded
        // by the shadow is called directly with the old and new values, as a user spin would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void acrotereShowsEntraxeAndPsiFromHeightAndTypeOnSeismicRows() throws Exception {
        // Not ITI, page 0, seismic switch on: this opens the acrotère calculator.
        Activity a = configure(false, 0, true);
        NumberPicker picker = a.findViewById(R.id.type_acroter_picker);
        assertArrayEquals(new String[] {"Garde-corps en béton", "Relevé BA + Garde-corps métal",
                "Relevé BA sans garde corps"}, picker.getDisplayedValues());
        // The picker starts on index 1, the metal railing.
        assertEquals(1, picker.getValue());
        int entraxe = R.id.a_rupteur_textview;
        int psi = R.id.a_psi_textview;
        enter(a, R.id.a_hauteur_edit_text, "1.2");
        assertShown(a, entraxe, "Entraxe =\n 1.40 m", psi, "ψ = 0.19 W/(m.K)");
        // At a height of 1.2 m, the type at index 2 narrows the entraxe from 1.40 to 1.00 m and
        // raises ψ from 0.19 to 0.21.
        pick(picker, 2);
        assertShown(a, entraxe, "Entraxe =\n 1.00 m", psi, "ψ = 0.21 W/(m.K)");
        enter(a, R.id.a_hauteur_edit_text, "0.6");
        assertShown(a, entraxe, "Entraxe =\n 2.00 m", psi, "ψ = 0.18 W/(m.K)");
        enter(a, R.id.a_hauteur_edit_text, "1.6");
        // A height of 1.6 m has no rupteur. An alert is shown, and the 0.6 m result stays on
        // screen unchanged.
        Screens.assertAlert(R.string.pas_de_rupteur_maj, R.string.essayer_hauteur_diff);
        assertShown(a, entraxe, "Entraxe =\n 2.00 m", psi, "ψ = 0.18 W/(m.K)");
    }

    @Test
    public void floorSlabShowsModelAndPsiFromSpanSlabWallAndFloor() throws Exception {
        // ITI, page 0, seismic switch on: this opens the floor-slab calculator.
        Activity df = configure(true, 0, true);
        int model = R.id.df_rupteur_text_view;
        int psi = R.id.df_psi_textview;
        enter(df, R.id.df_edittext_dalle, "5");
        assertShown(df, model, "Modèle\n DF6/4", psi, "ψ = 0.19 W/(m.K)");
        // Each radio click recalculates by itself, with no Enter needed. Wall, floor and slab each
        // take ψ down by 0.01 while the model stays DF6/4.
        click(df, R.id.porteur_radio_second);
        assertShown(df, model, "Modèle\n DF6/4", psi, "ψ = 0.18 W/(m.K)");
        click(df, R.id.plancher_radio_first);
        assertShown(df, model, "Modèle\n DF6/4", psi, "ψ = 0.17 W/(m.K)");
        click(df, R.id.dalle_radio_first);
        assertShown(df, model, "Modèle\n DF6/4", psi, "ψ = 0.16 W/(m.K)");
        enter(df, R.id.df_edittext_dalle, "6.2");
        // A span of 6.2 instead of 5 moves the model from DF6/4 to DF6/5.
        assertShown(df, model, "Modèle\n DF6/5", psi, "ψ = 0.17 W/(m.K)");
        click(df, R.id.porteur_radio_first);
        click(df, R.id.plancher_radio_third);
        click(df, R.id.dalle_radio_third);
        assertShown(df, model, "Modèle\n DF6/7", psi, "ψ = 0.24 W/(m.K)");
        enter(df, R.id.df_edittext_dalle, "8");
        Screens.assertAlert(R.string.pas_de_rupteur_maj, R.string.essayer_portee_diff);
        // A span of 8 has no rupteur. After the alert, the model text keeps DF6/7 but ψ drops to
        // 0.00, whereas the acrotère keeps both values.
        assertShown(df, model, "Modèle\n DF6/7", psi, "ψ = 0.00 W/(m.K)");
    }

    @Test
    public void balconyKiShowsModelAndPsiFromDepthThicknessMaterialAndWall() throws Exception {
        // ITI, page 1, seismic switch off: this opens the balcony calculator as Ki.
        Activity ki = configure(true, 1, false);
        // Ki shows the fifth segment group and hides the fourth; K does the opposite.
        assertEquals(View.GONE, ki.findViewById(R.id.ki_segmentedGroup4).getVisibility());
        assertEquals(View.VISIBLE, ki.findViewById(R.id.ki_segmentedGroup5).getVisibility());
        int model = R.id.ki_rupteur_textview;
        int psi = R.id.ki_psi_textview;
        enter(ki, R.id.activity_ki_edittext, "1.8");
        assertShown(ki, model, "Modèle\nKi50", psi, "ψ = 0.30 W/(m.K)");
        click(ki, R.id.activity_ki_radio_leger);
        assertShown(ki, model, "Modèle\nKi30", psi, "ψ = 0.27 W/(m.K)");
        click(ki, R.id.activity_ki_radio_mur_maconnerie);
        assertShown(ki, model, "Modèle\nKi30", psi, "ψ = 0.26 W/(m.K)");
        // For Ki the third thickness button sets 22, not 25, so this and the 2.5 m depth give
        // Ki55.
        click(ki, R.id.activity_ki_radio_25);
        enter(ki, R.id.activity_ki_edittext, "2.5");
        assertShown(ki, model, "Modèle\nKi55", psi, "ψ = 0.33 W/(m.K)");
        click(ki, R.id.activity_ki_radio_18);
        assertShown(ki, model, "Modèle\nKi90", psi, "ψ = 0.35 W/(m.K)");
        click(ki, R.id.activity_ki_radio_lourd);
        Screens.assertAlert(R.string.pas_de_rupteur_maj, R.string.essayer_portee_diff);
        // When no model fits, the model text is replaced with the no-rupteur message and ψ shows
        // 0.00.
        assertShown(ki, model, "Pas de rupteur disponible", psi, "ψ = 0.00 W/(m.K)");
    }

    @Test
    public void balconyKShowsModelAndPsiFromDepthThicknessMaterialAndLevel() throws Exception {
        // Not ITI, page 1, seismic switch off: this opens the balcony calculator as K.
        Activity k = configure(false, 1, false);
        assertEquals(View.GONE, k.findViewById(R.id.ki_segmentedGroup5).getVisibility());
        assertEquals(View.VISIBLE, k.findViewById(R.id.ki_segmentedGroup4).getVisibility());
        // For K the third button's label is 25, the same value the thickness listener sets.
        assertEquals("25", ((TextView) k.findViewById(R.id.activity_ki_radio_25)).getText().toString());
        assertEquals(R.drawable.img_configk, shadowOf(((ImageView) k.findViewById(
                R.id.schock_item_map_imageview)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.img_rupteur_k, shadowOf(((ImageView) k.findViewById(
                R.id.schock_logo_map_imageview)).getDrawable()).getCreatedFromResId());
        int model = R.id.ki_rupteur_textview;
        int psi = R.id.ki_psi_textview;
        // Before any depth is entered, the model view shows the plain "Modèle K" label.
        assertEquals("Modèle K", ((TextView) k.findViewById(model)).getText().toString());
        enter(k, R.id.activity_ki_edittext, "1.5");
        assertShown(k, model, "Modèle\nK30", psi, "ψ = 0.25 W/(m.K)");
        click(k, R.id.activity_ki_radio_dernier);
        assertShown(k, model, "Modèle\nK30", psi, "ψ = 0.26 W/(m.K)");
        // Going from the 18 default to 25 at the same 1.5 m depth moves the model from K30 to K20
        // and lowers ψ from 0.26 to 0.25.
        click(k, R.id.activity_ki_radio_25);
        assertShown(k, model, "Modèle\nK20", psi, "ψ = 0.25 W/(m.K)");
        enter(k, R.id.activity_ki_edittext, "2.75");
        assertShown(k, model, "Modèle\nK80", psi, "ψ = 0.42 W/(m.K)");
        click(k, R.id.activity_ki_radio_leger);
        assertShown(k, model, "Modèle\nK70", psi, "ψ = 0.41 W/(m.K)");
        enter(k, R.id.activity_ki_edittext, "3");
        Screens.assertAlert(R.string.pas_de_rupteur_maj, R.string.essayer_portee_diff);
        assertShown(k, model, "Pas de rupteur disponible", psi, "ψ = 0.00 W/(m.K)");
    }

    @Test
    public void eachCalculatorKeepsResultsOnBlankOrPointClearsOnFocusScrollsDownAndOpensHypotheses()
            throws Exception {
        Activity a = configure(false, 0, false);
        // The acrotère is set to picker index 0 so its 1.3 m result is known: an entraxe of 0.60
        // m.
        pick((NumberPicker) a.findViewById(R.id.type_acroter_picker), 0);
        enter(a, R.id.a_hauteur_edit_text, "1.3");
        assertShown(a, R.id.a_rupteur_textview, "Entraxe =\n 0.60 m", R.id.a_psi_textview,
                "ψ = 0.21 W/(m.K)");
        // Each row holds: the screen, its input field, its scroll container, its model view, and
        // the hypotheses index its info button passes.
        Object[][] screens = {
                {a, R.id.a_hauteur_edit_text, R.id.a_scroll_container, R.id.a_rupteur_textview, 7},
                {configure(true, 0, true), R.id.df_edittext_dalle, R.id.df_scroll_container,
                        R.id.df_rupteur_text_view, 4},
                {configure(true, 1, false), R.id.activity_ki_edittext, R.id.ki_scroll_container,
                        R.id.ki_rupteur_textview, 6}};
        for (Object[] s : screens) {
            Activity screen = (Activity) s[0];
            int field = (Integer) s[1];
            TextView model = screen.findViewById((Integer) s[3]);
            enter(screen, field, "1.3");
            String shown = model.getText().toString();
            // A blank field or a lone decimal point leaves the previous result shown as it was.
            enter(screen, field, "");
            assertEquals(shown, model.getText().toString());
            enter(screen, field, ".");
            assertEquals(shown, model.getText().toString());

            ScrollView scroll = screen.findViewById((Integer) s[2]);
            // Scrolling to the bottom is delayed. After 900 ms of main-looper time nothing has
            // moved; 200 ms later the view sits at its maximum scroll, which is the child height
            // minus the container height.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            assertEquals(0, scroll.getScrollY());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(scroll.getScrollY() > 0);
            assertEquals(scroll.getChildAt(0).getHeight() - scroll.getHeight(), scroll.getScrollY());

            EditText edit = screen.findViewById(field);
            edit.clearFocus();
            assertFalse(edit.hasFocus());
            // Text set while the field has no focus is cleared once the field regains focus, so
            // the user starts from an empty field.
            edit.setText("2");
            assertTrue(edit.requestFocus());
            assertEquals("", edit.getText().toString());

            click(screen, R.id.info_button);
            Intent intent = Screens.started(screen);
            assertEquals(HypothesesActivity.class.getName(), intent.getComponent().getClassName());
            // The expected indexes are 7 for the acrotère, 4 for the slab and 6 for the balcony.
            assertEquals(s[4], intent.getIntExtra(HypothesesActivity.SCROLL_INDEX, -1));
        }
    }
}
