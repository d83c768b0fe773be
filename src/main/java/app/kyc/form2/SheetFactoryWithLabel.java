/*
 * Creates the investor form DropdownLayout for a Context and applies Spacing.x16 in two argument
 * positions of Component.applySpacing. ContextSheetFactory, by contrast, passes it in only one
 * position.
 */
package app.kyc.form2;

import android.content.Context;

import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SheetFactoryWithLabel extends Lambda implements Function1 {
    public SheetFactoryWithLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        DropdownLayout createForm = InvestorFormFactory.createForm(context, "context", context);
        Spacing spacing = Spacing.x16;
        Component.applySpacing(createForm, null, spacing, null, spacing, 5, null);
        return createForm;
    }
}
