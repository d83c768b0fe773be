package app.widget;

import android.content.Context;

/**
 * Caption text atom: a text item view that screens build and bind with a TextItemView state.
 */
public class CaptionView extends TextItemView {
    public CaptionView(Context context) {
        super(context);
    }
}
