/*
 * An IconViewConfig subtype that only passes its Context up; it adds no state or binding of its
 * own.
 */
package app.widgets;

import android.content.Context;

import widgets.IconViewConfig;

/**
 * Icon atom under the name some screens use; its IconState is the IconViewConfig one.
 */
public class BaseIconView extends IconViewConfig {
    public BaseIconView(Context context) {
        super(context);
    }
}
