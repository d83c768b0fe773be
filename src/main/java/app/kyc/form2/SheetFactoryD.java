/*
 * Factory that builds a dropdown form layout from a Context through InvestorFormFactory, passes
 * Spacing.x16 as the fourth spacing argument with mask 7, and returns that layout.
 */
package app.kyc.form2;

import android.content.Context;

import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;

public final class SheetFactoryD extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {

        // A non-Context argument fails this cast before the form is created.
        Context it = (Context) o;

        DropdownLayout dropdownLayout = InvestorFormFactory.createForm(it, "context", it);
        Component.setSpacing(dropdownLayout, null, null,
                null, Spacing.x16, 7, null);
        return dropdownLayout;
    }

    public SheetFactoryD() {
        super(1);
    }
}
