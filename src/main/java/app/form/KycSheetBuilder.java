/*
 * Creates a DropdownLayout for the given Context via InvestorFormFactory, gives it Spacing.x16 in
 * the fourth spacing slot and returns the layout.
 */
package app.form;

import android.content.Context;

import kotlin.Unit;
import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;

public final class KycSheetBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        DropdownLayout layout = InvestorFormFactory.createForm(context, "context", context);
        Component.applySpacing(layout, (Spacing) null, (Spacing) null, (Spacing) null, Spacing.x16, 7, (Object) null);
        return layout;
    }

    public KycSheetBuilder() {
        super(1);
    }
}
