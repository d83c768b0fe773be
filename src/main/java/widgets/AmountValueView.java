/*
 * A LabelView subclass adding nothing, so it creates and binds a LabelState with its text style.
 */
package widgets;

import android.content.Context;

import widget.LabelView;

/**
 * Label atom that shows an amount of money.
 */
public class AmountValueView extends LabelView {
    public AmountValueView(Context context) {
        super(context);
    }
}
