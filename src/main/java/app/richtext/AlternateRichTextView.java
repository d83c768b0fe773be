/*
 * When the 4 bit of defaultsMask is set, defStyleAttr is replaced by 0, as if the caller had left
 * it out. Mask 4 with style 7 passes 0; mask 0 with style 7 passes 7.
 */
package app.richtext;

import android.content.Context;
import android.util.AttributeSet;

import app.view.UnderlinedTextView;

/**
 * The rich text view that RichTextView uses when the host package is the "mitra" app: the same
 * underlined text view; the other host's own look isn't part of this tree. The last argument is
 * the default-argument mask of the (context, attrs, defStyleAttr) constructor.
 */
public class AlternateRichTextView extends UnderlinedTextView {
    public AlternateRichTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
