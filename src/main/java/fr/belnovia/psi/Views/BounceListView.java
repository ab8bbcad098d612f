/*
 * ListView that replaces the vertical over-scroll limit with its bounceDistance field. No
 * constructor here assigns that field, so it holds its default of 0 until other code sets it.
 */
package fr.belnovia.psi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class BounceListView extends ListView {

    protected Context context;
    /**
     * Vertical over-scroll limit in pixels, read on every overScrollBy call.
     */
    protected int bounceDistance;

    public BounceListView(Context context) {
        super(context);
        this.context = context;
    }

    public BounceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BounceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The horizontal limit passes through unchanged; only the vertical one is swapped for
        // bounceDistance.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, bounceDistance, isTouchEvent);
    }
}
