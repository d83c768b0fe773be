/*
 * Factory that, given a Context, builds a dropdown form layout through InvestorFormFactory. It
 * passes Spacing.x16 as the fourth spacing argument and returns the layout.
 */
package app.kyc.form2;

import android.content.Context;

import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;

public final class DefaultSheetFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {

        // A non-Context argument fails this cast with ClassCastException.
        Context it = (Context) o;

        DropdownLayout dropdownLayout = InvestorFormFactory.createForm(it, "context", it);
        // The mask 7 leaves the first three spacing arguments at their defaults
        Component.setSpacing(dropdownLayout, null, null,
                null, Spacing.x16, 7, null);
        return dropdownLayout;
    }

    public DefaultSheetFactory() {
        super(1);
    }
}
