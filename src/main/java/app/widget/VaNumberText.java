/*
 * A PlainTextWidget subtype with a Context constructor only; it adds no state or behaviour.
 */
package app.widget;

import android.content.Context;

import app.image.PlainTextWidget;

/**
 * Virtual account number text atom: a plain text widget.
 */
public class VaNumberText extends PlainTextWidget {
    public VaNumberText(Context context) {
        super(context);
    }
}
