/*
 * Draws its text itself, line by line, and stretches each inner line to the full measured width by
 * adding equal space between characters. onDraw walks the lines of the TextView's layout, decides
 * for each line whether to justify it, and hands justifiable lines to drawJustifiedLine. The view
 * width and the current baseline live in fields that onDraw sets before each line is drawn. Lines
 * that end in a newline are drawn left-aligned without stretching.
 */
package fr.belnovia.psi.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

public class JustifyTextView extends PSTextView {

    public JustifyTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measured width, refreshed at the start of every onDraw. drawJustifiedLine reads it to size
     * the gaps between characters.
     */
    private int mViewWidth = 0;
    /**
     * Y position of the line being drawn. It starts at the text size and grows by the line height
     * after each line.
     */
    private int baseline;

    private void drawJustifiedLine(final Canvas canvas, final int start, final String line, final float lineWidth) {
        float x = 0;
        String justifiedPart = line;
        // An indented line gets two drawn spaces at the left edge, and the rest starts at
        // character index 2.
        if (isIndented(start, line)) {
            canvas.drawText("  ", 0, baseline, getPaint());
            x += StaticLayout.getDesiredWidth("  ", getPaint());
            justifiedPart = line.substring(2);
        }

        // Gap between characters, e.g. width 300, line width 250, 10 characters: 50 / 9 = 5.6 px.
        float charSpacing = (mViewWidth - lineWidth) / (justifiedPart.length() - 1);
        for (int counter = 0; counter < justifiedPart.length(); counter++) {
            String character = String.valueOf(justifiedPart.charAt(counter));
            float charWidth = StaticLayout.getDesiredWidth(character, getPaint());

            canvas.drawText(character, x, baseline, getPaint());
            // Each character advances by its own width plus the shared gap, so the last character
            // ends close to mViewWidth.
            x += charWidth + charSpacing;
        }
    }

    /**
     * The result depends only on the line's length and its first two characters.
     */
    private boolean isIndented(final int startOffset, final String line) {
        // More than three characters are needed so that substring(2) leaves at least two.
        if (line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An empty line, or one ending in a newline (the end of a paragraph), is not stretched.
     */
    private boolean isJustifiableLine(final String line) {
        if (line.length() == 0 || line.charAt(line.length() - 1) == '\n') {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        TextPaint textPaint = this.getPaint();
        textPaint.setColor(this.getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        // Read on every draw, so a width change after layout is picked up.
        mViewWidth = this.getMeasuredWidth();

        // Requires the view's text to be a plain String, since it is cast directly.
        String text = (String) this.getText();
        baseline = 0;
        // The first baseline sits one text size below the top, for example 16 px for 16 px text.
        baseline += this.getTextSize();

        final Layout layout = this.getLayout();
        for (int counter = 0; counter < layout.getLineCount(); counter++) {
            final int lineStart = layout.getLineStart(counter);
            final int lineEnd = layout.getLineEnd(counter);
            final String line = text.substring(lineStart, lineEnd);
            // Width of the line as laid out; drawJustifiedLine compares it with mViewWidth to find
            // the extra space to share out.
            final float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            // The text's last line ends its last paragraph, so it stays left-aligned too.
            if (isJustifiableLine(line) && counter < layout.getLineCount() - 1)
                drawJustifiedLine(canvas, lineStart, line, lineWidth);
            else
                canvas.drawText(line, 0, baseline, textPaint);
            baseline += getLineHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
