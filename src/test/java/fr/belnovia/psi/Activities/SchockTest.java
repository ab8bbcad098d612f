/*
 * Robolectric tests of the contacts map screen. rows flattens the list under the map into
 * "title/name" entries, so each check compares one string. The tests check the company and
 * director shown when the screen opens from home, and what clicking each region button does: the
 * map image and its fade, which button is hidden, the contacts listed and the delayed scroll. A
 * last test checks where the buttons are placed as the screen width changes.
 */
package fr.belnovia.psi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.model.CompanyInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contacts map. */
@RunWith(RobolectricTestRunner.class)
public class SchockTest {

    /**
     * The buttons follow the same order as Region and as the maps and contacts arrays below.
     */
    private static final int[] BUTTONS = {R.id.shock_item_imagebutton_nord,
            R.id.shock_item_imagebutton_ouest, R.id.shock_item_imagebutton_ildefrance,
            R.id.shock_item_imagebutton_centreidf, R.id.shock_item_imagebutton_est,
            R.id.shock_item_imagebutton_grandsudouest, R.id.shock_item_imagebutton_grandsudest};

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows under the map: "title/name" for each person, then "space" for the bottom. */
    private static String rows(Activity screen) {
        ViewGroup list = screen.findViewById(R.id.activity_shock_linearlayout);
        StringBuilder out = new StringBuilder();
        // Child 0, the map, is skipped. A row with no name view is the bottom space.
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(row.findViewById(R.id.schock_item_personne_nom) == null ? "space"
                    : text(row, R.id.schock_item_personne_title) + "/"
                    + text(row, R.id.schock_item_personne_nom) + "; ");
        }
        return out.toString();
    }

    @Test
    public void homeOpensTheCompanyTheDirectorAndAPlaceholder() throws Exception {
        MainActivity home = Screens.open(MainActivity.class);
        home.findViewById(R.id.button_contacter_shock).performClick();
        Activity screen = Screens.follow(home);
        ViewGroup list = screen.findViewById(R.id.activity_shock_linearlayout);
        CompanyInfo company = new CompanyInfo();
        View map = list.getChildAt(0);
        assertEquals(company.phone, text(map, R.id.schock_item_telephone_textView));
        assertEquals(company.email, text(map, R.id.schock_item_mail_textView));
        assertEquals(company.website, text(map, R.id.schock_item_site_textView));
        // Opened from home, the list shows the director, one row with an empty title and name, and
        // then the space.
        assertEquals("Directeur Commercial/Paul Martin; /; space", rows(screen));
        View director = list.getChildAt(1);
        assertEquals("06 00 00 00 01", text(director, R.id.schock_item_personne_telephone));
        assertEquals("paul.martin@company.example", text(director, R.id.schock_item_personne_mail));
    }

    @Test
    public void eachRegionShowsItsMapHidesItsButtonListsItsContactsAndScrollsDown() throws Exception {
        Activity screen = Screens.open(SchockActivity.class);
        // Each region contact's title is the charge label, a space, and the region name written as
        // in Region, underscores included.
        String charge = screen.getString(R.string.schock_item_map_charge_daffaire) + " ";
        // The Ile-de-France button shows the background map rather than a map of its own.
        int[] maps = {R.drawable.map_n, R.drawable.map_o, R.drawable.map_background,
                R.drawable.map_c, R.drawable.map_e, R.drawable.map_so, R.drawable.map_se};
        String[][] contacts = {{"Nord", "Nicolas FAURE"}, {"Ouest", "Marc Petit"},
                {"Ile_de_France", "Luc Bernard", "Antoine Blanc"}, {"CentreIdf", "Henri Moreau"},
                {"est", "Julien Lefèvre"}, {"GrandSud_Ouest", "Olivier Girard"},
                {"GrandSud_Est", "Thomas Roux"}};
        ImageView map = screen.findViewById(R.id.schock_item_map_imageview);
        ViewGroup list = screen.findViewById(R.id.activity_shock_linearlayout);
        ScrollView scroll = (ScrollView) list.getParent();
        for (int i = 0; i < BUTTONS.length; i++) {
            // The scroll is reset each round, so the delayed scroll is always measured from the
            // top.
            scroll.scrollTo(0, 0);
            assertTrue(screen.findViewById(BUTTONS[i]).performClick());
            assertEquals(maps[i], shadowOf(map.getDrawable()).getCreatedFromResId());
            // The new map starts fully transparent and has reached an alpha of 0.6 after 900 ms.
            assertEquals(0f, map.getAlpha(), 0f);
            for (int id : BUTTONS) {
                // The clicked button is hidden and all the others stay visible, except
                // Ile-de-France, which stays visible even when clicked.
                boolean hidden = id == BUTTONS[i] && id != R.id.shock_item_imagebutton_ildefrance;
                assertEquals(hidden ? View.INVISIBLE : View.VISIBLE,
                        screen.findViewById(id).getVisibility());
            }
            // The director always comes first, followed by each contact of the clicked region;
            // Ile_de_France lists two.
            StringBuilder expected = new StringBuilder("Directeur Commercial/Paul Martin; ");
            for (int c = 1; c < contacts[i].length; c++) {
                expected.append(charge + contacts[i][0] + "/" + contacts[i][c] + "; ");
            }
            assertEquals(expected + "space", rows(screen));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            assertEquals(0.6f, map.getAlpha(), 0f);
            // computeScroll applies any running scroll animation. Before 900 ms the list is still
            // at the top, and by 1300 ms it has reached the bottom.
            scroll.computeScroll();
            assertEquals(0, scroll.getScrollY());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            scroll.computeScroll();
            assertEquals(list.getHeight() - scroll.getHeight(), scroll.getScrollY());
        }
    }

    @Test
    public void mapButtonsArePlacedFromTheScreenWidth() throws Exception {
        Activity screen = Screens.open(SchockActivity.class);
        // Positions are laid out for a screen 750 px wide and scaled to the real width. For
        // example, a 1500 px screen gives a scale of 2, putting the first button at 740, 220; the
        // int cast drops any fraction.
        float scale = screen.getWindowManager().getDefaultDisplay().getWidth() / 750f;
        int[][] places = {{370, 110}, {200, 300}, {370, 200}, {340, 310}, {550, 250},
                {230, 540}, {460, 490}};
        int size = screen.getResources().getDimensionPixelSize(R.dimen.schock_item_map_image_button_size);
        int small = screen.getResources()
                .getDimensionPixelSize(R.dimen.schock_item_map_image_button_small_size);
        for (int i = 0; i < BUTTONS.length; i++) {
            View button = screen.findViewById(BUTTONS[i]);
            assertTrue(button.getLayoutParams() instanceof AbsoluteLayout.LayoutParams);
            assertEquals((int) (places[i][0] * scale), button.getLeft());
            assertEquals((int) (places[i][1] * scale), button.getTop());
            // Only the Ile-de-France button, at index 2, uses the smaller size.
            assertEquals(i == 2 ? small : size, button.getWidth());
            assertEquals(i == 2 ? small : size, button.getHeight());
        }
    }
}
