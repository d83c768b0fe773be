/*
 * Given a Context, creates a DropdownLayout with InvestorFormFactory.createForm, sets Spacing.x16
 * as its fourth spacing value and returns the configured layout.
 */
package app.form;

import android.content.Context;

import kotlin.Unit;
import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;

public final class ContextSheetBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        DropdownLayout layout = InvestorFormFactory.createForm(context, "context", context);
        Component.applySpacing(layout, (Spacing) null, (Spacing) null, (Spacing) null, Spacing.x16, 7, (Object) null);
        return layout;
    }

    public ContextSheetBuilder() {
        super(1);
    }
}
