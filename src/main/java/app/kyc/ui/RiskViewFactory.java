package app.kyc.ui;

import android.content.Context;

import app.dropdown.SelectableRadioLabelView;

/**
 * Builds a selectable radio label view used for answer items.
 */
public final class RiskViewFactory extends mk.i_2 implements lk.l_2 {
    public RiskViewFactory() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        return new SelectableRadioLabelView(context);
    }
}
