/*
 * A CounterView subtype that only passes its Context up; its views and binding are all
 * CounterView's.
 */
package app.widget;

import android.content.Context;

import widgets.CounterView;

/**
 * Caption text atom: a text item view that screens build and bind with a TextItemView state. It
 * is a CounterView, the same atom under the name the switching rows keep the captions by.
 */
public class CaptionView extends CounterView {
    public CaptionView(Context context) {
        super(context);
    }
}
