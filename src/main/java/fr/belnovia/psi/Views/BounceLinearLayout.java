/*
 * Abstract LinearLayout base that lets subclasses scroll past their vertical edges by a fixed
 * distance scaled to screen density. Each constructor stores the context and computes that
 * distance before any scroll can happen. The inflater field is left for subclasses to set.
 */
package fr.belnovia.psi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public abstract class BounceLinearLayout extends LinearLayout {

    protected Context context;
    protected LayoutInflater inflater;
    protected int bounceDistance;

    public BounceLinearLayout(Context context) {
        super(context);
        this.context = context;
        computeBounceDistance();
    }

    public BounceLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        computeBounceDistance();
    }

    public BounceLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        computeBounceDistance();
    }

    /**
     * Converts 200 dp to pixels. At density 2.0 the limit is 400 px, and at 1.5 it is 300 px; the
     * cast truncates any fraction.
     */
    private void computeBounceDistance() {
        bounceDistance = (int)(context.getResources().getDisplayMetrics().density * 200.0f);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only maxOverScrollY is replaced; the horizontal limit passed in is kept as is.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, bounceDistance, isTouchEvent);
    }
}
