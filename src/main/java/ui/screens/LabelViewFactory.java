/*
 * Creates a CaptionView and sets its id through setId2. createWithId and createLabelWithId are
 * other names for create and behave the same.
 */
package ui.screens;

import android.content.Context;

import app.widget.CaptionView;

/**
 * Builds the caption labels of the cards, each with its view id.
 */
public final class LabelViewFactory {
    private LabelViewFactory() {
    }

    public static CaptionView create(Context context, int id) {
        CaptionView view = new CaptionView(context);
        // Each call returns a new view; nothing is cached.
        view.setId2(id);
        return view;
    }

    public static CaptionView createWithId(Context context, int id) {
        return create(context, id);
    }

    public static CaptionView createLabelWithId(Context context, int id) {
        return create(context, id);
    }
}
