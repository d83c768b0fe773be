/*
 * A text span that paints its text in a fixed color, with optional fake bold and underline.
 */
package app.imageloader;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public final class UnderlineColorSpan extends UnderlineSpan {
    public final int color;
    public final boolean bold;
    public final boolean underline;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super is not called, so underlining follows only the underline flag rather than
        // UnderlineSpan's default of always on.
        textPaint.setColor(this.color);
        textPaint.setFakeBoldText(this.bold);
        textPaint.setAntiAlias(true);
        textPaint.setUnderlineText(this.underline);
    }

    public UnderlineColorSpan(int color, boolean bold, boolean underline) {
        this.color = color;
        this.bold = bold;
        this.underline = underline;
    }

}
