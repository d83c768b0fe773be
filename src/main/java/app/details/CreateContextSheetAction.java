/*
 * A factory function that builds a DropdownLayout for the given Context through
 * InvestorFormFactory.createForm. It returns the layout with only its fourth margin argument set
 * to Spacing.x16.
 */
package app.details;

import android.content.Context;
import app.dropdown.DropdownLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class CreateContextSheetAction extends Lambda implements Function1 {
    public CreateContextSheetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context2 = (Context) obj;
        DropdownLayout dropdownLayout = InvestorFormFactory.createForm(context2, "context", context2);
        Component.updateMargins$default(dropdownLayout, null, null, null, Spacing.x16, 7, null);
        return dropdownLayout;
    }
}
