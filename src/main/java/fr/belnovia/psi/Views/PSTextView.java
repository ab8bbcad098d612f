/*
 * TextView that hides itself whenever it is given empty text and shows itself again for any other
 * text, so blank fields take no room in a layout.
 */
package fr.belnovia.psi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class PSTextView extends TextView {

    public PSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PSTextView(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence charset, BufferType type) {
        // do not show the component when text is blank.
        if (charset != null && charset.length() == 0) {
            // GONE rather than INVISIBLE, so the view also gives up its space. Null text leaves
            // the view visible.
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
        }

        super.setText(charset, type);
    }
}
