/*
 * Creates a TextLinkView with the given style and sets the given id on its inner view, so layout
 * rules can reference it.
 */
package app.checkout.view;

import android.content.Context;

import widgets.TextLinkView;

public final class TextViewFactory {
    public static TextLinkView create(Context context, int style, int id) {
        TextLinkView textLinkView = new TextLinkView(context, style);
        textLinkView.getView2().setId(id);
        return textLinkView;
    }
}
