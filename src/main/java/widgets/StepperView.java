/*
 * A TextItemView subclass with only a constructor; binding and state stay with TextItemView.
 */
package widgets;

import android.content.Context;

import app.widget.TextItemView;

/**
 * The title text of a stepper: a text atom bound from a TextItemView.TextState.
 */
public class StepperView extends TextItemView {
    public StepperView(Context context) {
        super(context);
    }
}
