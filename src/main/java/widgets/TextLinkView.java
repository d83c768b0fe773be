/*
 * A PlainTextWidget subclass adding no behaviour. Its second constructor delegates to the first.
 */
package widgets;

import android.content.Context;

import app.image.PlainTextWidget;

/**
 * Text atom for link-like texts: a plain text widget.
 */
public class TextLinkView extends PlainTextWidget {
    public TextLinkView(Context context) {
        super(context);
    }

    /**
     * The callers pass the default style attribute, 0, which leaves the text view as the
     * one-argument constructor builds it.
     */
    public TextLinkView(Context context, int defStyleAttr) {
        // defStyleAttr is dropped, so any non-zero value has no effect.
        this(context);
    }
}
