/*
 * A TextItemView subclass with only a constructor, so all state handling stays with TextItemView.
 */
package widgets;

import android.content.Context;

import app.widget.TextItemView;

/**
 * Counter text atom: a text item view that screens build and bind with a TextItemView state.
 */
public class CounterView extends TextItemView {
    public CounterView(Context context) {
        super(context);
    }
}
