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
}
