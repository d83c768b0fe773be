/*
 * Creates a CounterView, assigns it the given id through setId2 and returns it. The factory keeps
 * no state of its own.
 */
package app.checkout.view;

import android.content.Context;

import widgets.CounterView;

/**
 * Builds the counter labels of the cards, each with its view id.
 */
public final class LayoutViewFactory {
    private LayoutViewFactory() {
    }

    public static CounterView createLayoutWithId(Context context, int id) {
        CounterView view = new CounterView(context);
        view.setId2(id);
        return view;
    }
}
