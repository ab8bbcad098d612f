/*
 * Robolectric tests of the configuration screen. Each test reads the started intent with next or
 * Screens.started and opens it to check which calculator or list appears and which extras it
 * carries. The tests also check that choosing a segment swaps the pager's fragments and that the
 * arrow buttons move the pager and are shown or hidden to match its page.
 */
package fr.belnovia.psi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;

import fr.belnovia.psi.Fragments.RupteurFragmentITE1;
import fr.belnovia.psi.Fragments.RupteurFragmentITE2;
import fr.belnovia.psi.Fragments.RupteurFragmentITI1;
import fr.belnovia.psi.Fragments.RupteurFragmentITI2;
import fr.belnovia.psi.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Configuration: variant, pager, info and the rupteur buttons that open the calculators. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    private static Set<Class<?>> pages(RupteurPsiActivity screen) {
        // The main looper is idled first, so fragment changes queued by a segment click are
        // applied before the fragments are listed.
        shadowOf(Looper.getMainLooper()).idle();
        Set<Class<?>> pages = new HashSet<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            pages.add(fragment.getClass());
        }
        return pages;
    }

    private static Set<Class<?>> setOf(Class<?>... types) {
        return new HashSet<>(java.util.Arrays.asList(types));
    }

    /** Clicks one rupteur button and returns what it started, or null. */
    private static Intent next(RupteurPsiActivity screen, int button) {
        screen.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started, or null when nothing was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachChoiceOpensItsCalculator() throws Exception {
        RupteurPsiActivity screen = Screens.open(RupteurPsiActivity.class);
        // Both rupteur buttons go through the same sequence and must open the same screens.
        for (int button : new int[] {R.id.rupteurButton, R.id.rupteurImageButton}) {
            // ITI with page 0 and the switch on leads to the floor slab; page 1 leads to the
            // balcony with kind Ki.
            screen.segmentGroup.check(R.id.button21);
            screen.pager.setCurrentItem(0, false);
            screen.sismiqueSwitch.setChecked(true);
            assertEquals(DFActivity.class, Screens.open(next(screen, button)).getClass());

            screen.pager.setCurrentItem(1, false);
            Intent ki = next(screen, button);
            assertEquals("Ki", ki.getStringExtra(KKIActivity.EXTRA_KIND));
            assertEquals(KKIActivity.class, Screens.open(ki).getClass());

            screen.findViewById(R.id.button22).performClick();
            screen.pager.setCurrentItem(0, false);
            Intent a = next(screen, button);
            // The seismic extra is "sismique" when the switch is on and an empty string when it is
            // off; an absent extra is not expected.
            assertEquals("sismique", a.getStringExtra(AActivity.SISMIQUE_EXTRA));
            assertEquals(AActivity.class, Screens.open(a).getClass());
            screen.sismiqueSwitch.setChecked(false);
            a = next(screen, button);
            assertEquals("", a.getStringExtra(AActivity.SISMIQUE_EXTRA));
            assertEquals(AActivity.class, Screens.open(a).getClass());

            // Not ITI on page 1 opens the same balcony screen as Ki, with kind K.
            screen.pager.setCurrentItem(1, false);
            Intent k = next(screen, button);
            assertEquals("K", k.getStringExtra(KKIActivity.EXTRA_KIND));
            assertEquals(KKIActivity.class, Screens.open(k).getClass());
        }
    }

    @Test
    public void itiOnTheSlabPageWithoutTheSeismicSwitchAlertsAndStays() throws Exception {
        RupteurPsiActivity screen = Screens.open(RupteurPsiActivity.class);
        // The screen's starting state, ITI on page 0 with the switch off, starts nothing and shows
        // the seismicity alert instead.
        assertNull(next(screen, R.id.rupteurImageButton));
        Screens.assertAlert(R.string.verif_sismicite, R.string.continue_action);
    }

    @Test
    public void segmentSwapsThePagesAndTheArrowsFollowThePage() throws Exception {
        RupteurPsiActivity screen = Screens.open(RupteurPsiActivity.class);
        assertTrue(((RadioButton) screen.findViewById(R.id.button21)).isChecked());
        assertEquals(setOf(RupteurFragmentITI1.class, RupteurFragmentITI2.class), pages(screen));
        screen.findViewById(R.id.button22).performClick();
        assertEquals(setOf(RupteurFragmentITE1.class, RupteurFragmentITE2.class), pages(screen));

        // Each arrow moves the pager by one page.
        screen.rightButton.performClick();
        assertEquals(1, screen.pager.getCurrentItem());
        screen.leftButton.performClick();
        assertEquals(0, screen.pager.getCurrentItem());

        screen.pager.setCurrentItem(1, false);
        // The arrows use INVISIBLE rather than GONE, so their space in the layout is kept. On the
        // last page only the left arrow shows, and on the first page only the right arrow shows.
        assertEquals(View.VISIBLE, screen.leftButton.getVisibility());
        assertEquals(View.INVISIBLE, screen.rightButton.getVisibility());
        screen.pager.setCurrentItem(0, false);
        assertEquals(View.INVISIBLE, screen.leftButton.getVisibility());
        assertEquals(View.VISIBLE, screen.rightButton.getVisibility());
    }

    @Test
    public void infoOpensTheHypothesesAtIndexThree() throws Exception {
        RupteurPsiActivity screen = Screens.open(RupteurPsiActivity.class);
        screen.findViewById(R.id.info_button).performClick();
        Intent intent = Screens.started(screen);
        // Index 3 is the value RupteurPsiInfoListener passes to openHypotheses.
        assertEquals(3, intent.getIntExtra(HypothesesActivity.SCROLL_INDEX, -1));
        assertEquals(HypothesesActivity.class, Screens.open(intent).getClass());
    }
}
