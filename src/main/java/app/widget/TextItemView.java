package app.widget;

import android.content.Context;

import app.image.PlainTextWidget;

/**
 * Text atom: one plain string in the state's colour, gravity and line limit.
 */
public class TextItemView extends PlainTextWidget {
    public TextItemView(Context context) {
        super(context);
    }

    @Override
    public PlainTextWidget.PlainTextState createDefaultState() {
        return new TextState();
    }

    public static class TextState extends PlainTextWidget.PlainTextState {
    }
}
