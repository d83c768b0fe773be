/*
 * Adds no behaviour to TextItemView, so it binds and draws exactly as that view does.
 */
package app.ui.content;

import android.content.Context;

import app.widget.TextItemView;

/**
 * Subtitle text atom: a text item view that screens build and bind with a TextItemView state.
 */
public class SubtitleTextView extends TextItemView {
    public SubtitleTextView(Context context) {
        super(context);
    }
}
