/*
 * A PlainTextWidget subtype with a Context constructor only, adding no state or behaviour.
 */
package app.widget;

import android.content.Context;

import app.image.PlainTextWidget;

/**
 * Product name atom: a plain text widget.
 */
public class ProductNameView extends PlainTextWidget {
    public ProductNameView(Context context) {
        super(context);
    }
}
