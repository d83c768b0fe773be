/*
 * A plain text widget whose state, LabelState, adds a text style. The style is applied after the
 * base binding, so it works on the typeface that binding left.
 */
package widget;

import android.content.Context;
import android.graphics.Typeface;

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

    /**
     * The state's text style (Typeface.NORMAL 0, BOLD 1, ITALIC 2) on the current typeface.
     */
    @Override
    public void bindState(Object obj) {
        super.bindState(obj);
        // Other state types get only the base binding.
        if (obj instanceof LabelState) {
            int style = ((LabelState) obj).textStyle;
            // Typeface.create keeps the current family and changes only the style, and setTypeface
            // receives the same style again; for example, 1 makes that family bold.
            getTextView().setTypeface(Typeface.create(getTextView().getTypeface(), style), style);
        }
    }

    public static class LabelState extends PlainTextWidget.PlainTextState {
        /**
         * A new state holds 0, so an unset style renders normal.
         */
        public int textStyle;
    }
}
