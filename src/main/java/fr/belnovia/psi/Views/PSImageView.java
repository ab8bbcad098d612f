/*
 * An ImageView that adds no behaviour; its three constructors only pass through, so it can be
 * built from code or inflated from XML.
 */
package fr.belnovia.psi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PSImageView extends ImageView {

    public PSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PSImageView(Context context) {
        super(context);
    }
}
