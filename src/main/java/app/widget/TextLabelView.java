/*
 * A PlainTextWidget subtype with a Context constructor only; it adds no behaviour.
 */
package app.widget;

import android.content.Context;

import app.image.PlainTextWidget;

/**
 * Text label atom: a plain text widget.
 */
public class TextLabelView extends PlainTextWidget {
    public TextLabelView(Context context) {
        super(context);
    }
}
