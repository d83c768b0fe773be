package widget;

import android.content.Context;

import app.image.PlainTextWidget;

/**
 * Label atom: one plain string in the state's colour, gravity and line limit.
 */
public class LabelView extends PlainTextWidget {
    public LabelView(Context context) {
        super(context);
    }

    @Override
    public PlainTextWidget.PlainTextState createDefaultState() {
        return new LabelState();
    }

    public static class LabelState extends PlainTextWidget.PlainTextState {
    }
}
