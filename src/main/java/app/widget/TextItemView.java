/*
 * A PlainTextWidget whose state can also carry a typography token. createDefaultState hands out a
 * TextState, and bindState applies that state's style before the base binding.
 */
package app.widget;

import android.content.Context;

import app.component.TypographyApplier;
import app.image.PlainTextWidget;
import typography.TypographyToken;

/**
 * Text atom: one plain string in the state's colour, gravity, line limit and text style.
 */
public class TextItemView extends PlainTextWidget {
    public TextItemView(Context context) {
        super(context);
    }

    @Override
    public PlainTextWidget.PlainTextState createDefaultState() {
        // The default state is a TextState, so it has the style field; a state of the base type
        // skips the style step in bindState.
        return new TextState();
    }

    @Override
    public void bindState(Object obj) {
        // The style goes first, so that the state's colour wins over the style's; a state without
        // a style keeps the text view's own appearance.
        if (obj instanceof TextState && ((TextState) obj).style != null) {
            // The style is applied to the inner TextView that getTextView returns.
            TypographyApplier.applyTypography(getTextView(), ((TextState) obj).style);
        }
        super.bindState(obj);
    }

    public static class TextState extends PlainTextWidget.PlainTextState {
        /** The text style (size, weight) the text is drawn in; null keeps the view's own. */
        public TypographyToken style;
    }
}
