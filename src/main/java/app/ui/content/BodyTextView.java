/*
 * Subclass of TextItemView with only a context constructor; everything else is inherited.
 */
package app.ui.content;

import android.content.Context;

import app.widget.TextItemView;

/**
 * Body text atom: a text item view that screens build and bind with a TextItemView state.
 */
public class BodyTextView extends TextItemView {
    public BodyTextView(Context context) {
        super(context);
    }
}
