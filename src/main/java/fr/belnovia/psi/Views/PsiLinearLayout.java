/*
 * LinearLayout that keeps the context it was built with in a protected field, so subclasses can
 * reach resources, system services and the hosting activity through it.
 */
package fr.belnovia.psi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PsiLinearLayout extends LinearLayout {

    protected Context context;

    public PsiLinearLayout(Context context) {
        super(context);
        this.context = context;
    }

    public PsiLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PsiLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }
}
