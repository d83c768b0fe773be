/*
 * Builds a new SelectableRadioLabelView for the given context, the view whose state
 * AnswerItemBinder fills.
 */
package app.kyc.ui;

import android.content.Context;

import app.dropdown.SelectableRadioLabelView;

public final class RiskViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public RiskViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new SelectableRadioLabelView(context);
    }
}
