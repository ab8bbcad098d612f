/*
 * Robolectric tests of the hypotheses list. Records from buildHypotheses are compared row by row
 * with what the adapter shows, with recycled rows reused on purpose. Further checks cover the
 * index passed in when the list is opened and full justification of description text, measured by
 * recording every drawText call on a Canvas.
 */
package fr.belnovia.psi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.model.Record;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Hypotheses list. */
@RunWith(RobolectricTestRunner.class)
public class HypothesesTest {

    /**
     * Expected title per record, or null where the title view is GONE, and the drawable resource
     * per record, with 0 meaning no image.
     */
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
        // A row with no drawable is reported as 0, matching the zeros in IMAGES.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void homeOpensTheHeaderThenTheNineRecordsInOrder() throws Exception {
        MainActivity home = Screens.open(MainActivity.class);
        home.findViewById(R.id.button_hypotheses).performClick();
        HypothesesActivity screen = (HypothesesActivity) Screens.follow(home);
        ListView list = screen.findViewById(R.id.listView_hypotheses);
        ListAdapter adapter = list.getAdapter();
        // One header comes before the records, so adapter position p shows record p - 1. The count
        // of 10 is the header plus 9 records, and the header at position 0 cannot be selected.
        assertEquals(1, list.getHeaderViewsCount());
        assertFalse(adapter.isEnabled(0));
        assertEquals(10, adapter.getCount());
        assertEquals(0, list.getFirstVisiblePosition());

        // Position 4 is record index 3, whose subtitle and image are checked on a freshly built
        // row.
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
            // An empty subtitle must leave the subtitle view GONE rather than showing an empty
            // string.
            assertEquals(record.subtitle.isEmpty() ? null : record.subtitle,
                    shown(row, R.id.subtitle_text_view));
            assertEquals(record.text, shown(row, R.id.description_text_view));
            assertEquals(IMAGES[i], image(row));
            // The separator is hidden for records 0, 1, 2 and 7 and shown for every other record,
            // even on a recycled row.
            assertEquals(i < 3 || i == 7 ? View.GONE : View.VISIBLE,
                    row.findViewById(R.id.subtitle_separator).getVisibility());
        }
    }

    @Test
    public void infoButtonsIndexesOpenTheListThere() throws Exception {
        MainActivity home = Screens.open(MainActivity.class);
        // The index counts the header, so the adapter position equal to the index is the first
        // visible row.
        for (int index : new int[] {3, 4, 6, 7}) {
            home.openHypotheses(index);
            ListView list = Screens.follow(home).findViewById(R.id.listView_hypotheses);
            assertEquals(index, list.getFirstVisiblePosition());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void descriptionsFillWrappedLinesToTheRightEdgeAndLeaveTheLastLineAsItIs()
            throws Exception {
        MainActivity home = Screens.open(MainActivity.class);
        home.findViewById(R.id.button_hypotheses).performClick();
        ListView list = Screens.follow(home).findViewById(R.id.listView_hypotheses);
        View row = list.getAdapter().getView(1, null, list);
        TextView description = row.findViewById(R.id.description_text_view);
        String text = "  Les valeurs sont données pour des rupteurs posés selon les règles de"
                + " l'art, avec une dalle de béton armé continue sur toute la longueur du balcon";
        description.setText(text);
        // The row is measured at exactly 480 px wide with no height limit, so the line breaks
        // depend only on the width.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        Layout layout = description.getLayout();
        int last = layout.getLineCount() - 1;
        // At least three lines are needed, so two or more wrapped lines are checked as well as the
        // last one.
        assertTrue(last >= 2);

        // Each drawn piece of text, with where it starts and ends.
        List<String> pieces = new ArrayList<>();
        List<float[]> spans = new ArrayList<>();
        // This Canvas records each drawText call with its start x, its end x (start plus
        // paint.measureText), and its baseline y.
        description.draw(new Canvas() {
            @Override
            public void drawText(String piece, float x, float y, Paint paint) {
                pieces.add(piece);
                spans.add(new float[] {x, x + paint.measureText(piece), y});
            }
        });
        int width = description.getWidth();
        int drawn = 0;
        for (int line = 0; line < last; line++) {
            StringBuilder shown = new StringBuilder();
            float end = 0;
            // A piece belongs to this line when its baseline equals the first baseline plus line
            // times the line height, which relies on evenly spaced lines.
            for (; drawn < pieces.size() && spans.get(drawn)[2] == spans.get(0)[2]
                    + line * description.getLineHeight(); drawn++) {
                shown.append(pieces.get(drawn));
                end = spans.get(drawn)[1];
            }
            // The pieces joined together must equal this line's text from the layout, the two
            // leading spaces of the first line included.
            assertEquals(text.substring(layout.getLineStart(line), layout.getLineEnd(line)),
                    shown.toString());
            // The last piece must end within 1 px of the view width, which shows the line is
            // stretched to the right edge.
            assertEquals(width, end, 1);
        }
        // The last line must be drawn as one piece starting at x 0, with no stretching.
        assertEquals(drawn + 1, pieces.size());
        assertEquals(text.substring(layout.getLineStart(last)), pieces.get(drawn));
        assertEquals(0, spans.get(drawn)[0], 0);
    }
}
