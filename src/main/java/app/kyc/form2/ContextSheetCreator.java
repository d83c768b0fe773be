/*
 * Factory callback that turns a Context into a DropdownLayout built by
 * InvestorFormFactory.createForm, sets its padding and returns it.
 */
package app.kyc.form2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

public final class ContextSheetCreator extends Lambda implements Function1 {

    public ContextSheetCreator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        DropdownLayout dropdownLayout = InvestorFormFactory.createForm(context, "context", context);
        // Mask 7 marks the first three padding arguments as defaulted, so only the fourth one,
        // Spacing.x16, is set explicitly.
        Component.setPadding$default(dropdownLayout, null, null, null, Spacing.x16, 7, null);
        return dropdownLayout;
    }
}
