/*
 * Callback mapping a Context to a DropdownLayout from InvestorFormFactory.createForm, with padding
 * applied before the layout is returned.
 */
package app.kyc.form2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

public final class ContextSheetCreatorDefault extends Lambda implements Function1 {

    public ContextSheetCreatorDefault() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        DropdownLayout dropdownLayout = InvestorFormFactory.createForm(context, "context", context);
        // With mask 7 the first three padding arguments keep their defaults; only the fourth
        // position receives Spacing.x16.
        Component.setPadding$default(dropdownLayout, null, null, null, Spacing.x16, 7, null);
        return dropdownLayout;
    }
}
