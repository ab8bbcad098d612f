package fr.belnovia.psi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.model.Record;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7 hypotheses. */
@RunWith(RobolectricTestRunner.class)
public class HypothesesTest {

    private static final String[] TITLES = {"Cadre d'utilisation", "Avertissement", "Zone sismique",
            "Hypothèses structurelles", null, null, null, "Hypothèses thermiques", null};
    private static final int[] IMAGES = {0, 0, 0, R.drawable.img_hypotheses_df,
            R.drawable.img_hypotheses_ki, R.drawable.img_hypotheses_k, R.drawable.img_hypotheses_a,
            R.drawable.img_hypotheses_ti, R.drawable.img_hypotheses_text};

    /** The text a row's view shows, or null when the view is gone. */
    private static String shown(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.GONE ? null : view.getText().toString();
    }

    private static int image(View row) {
        Drawable drawable = ((ImageView) row.findViewById(R.id.image_description)).getDrawable();
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void homeOpensTheHeaderThenTheNineRecordsInOrder() throws Exception {
        MainActivity home = Screens.open(MainActivity.class);
        home.findViewById(R.id.button_hypotheses).performClick();
        HypothesesActivity screen = (HypothesesActivity) Screens.follow(home);
        ListView list = screen.findViewById(R.id.listView_hypotheses);
        ListAdapter adapter = list.getAdapter();
        assertEquals(1, list.getHeaderViewsCount());
        assertFalse(adapter.isEnabled(0));
        assertEquals(10, adapter.getCount());
        assertEquals(0, list.getFirstVisiblePosition());

        View fourth = adapter.getView(4, null, list);
        assertEquals("Dalle sur 2 appuis", shown(fourth, R.id.subtitle_text_view));
        assertEquals(R.drawable.img_hypotheses_df, image(fourth));

        // Each row is bound into the previous one, as the list recycles rows when scrolling.
        List<?> records = screen.buildHypotheses();
        View row = null;
        for (int i = 0; i < 9; i++) {
            Record record = (Record) records.get(i);
            row = adapter.getView(i + 1, row, list);
            assertEquals(TITLES[i], shown(row, R.id.title_text_view));
            assertEquals(record.subtitle.isEmpty() ? null : record.subtitle,
                    shown(row, R.id.subtitle_text_view));
            assertEquals(record.text, shown(row, R.id.description_text_view));
            assertEquals(IMAGES[i], image(row));
            assertEquals(i < 3 || i == 7 ? View.GONE : View.VISIBLE,
                    row.findViewById(R.id.subtitle_separator).getVisibility());
        }
    }

    @Test
    public void infoButtonsIndexesOpenTheListThere() throws Exception {
        MainActivity home = Screens.open(MainActivity.class);
        for (int index : new int[] {3, 4, 6, 7}) {
            home.openHypotheses(index);
            ListView list = Screens.follow(home).findViewById(R.id.listView_hypotheses);
            assertEquals(index, list.getFirstVisiblePosition());
        }
    }
}
