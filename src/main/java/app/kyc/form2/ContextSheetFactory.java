/*
 * Builds a DropdownLayout for a Context through InvestorFormFactory.createForm. It applies
 * Spacing.x16 with Component.applySpacing and returns the spaced form.
 */
package app.kyc.form2;

import android.content.Context;

import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextSheetFactory extends Lambda implements Function1 {
    public ContextSheetFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        DropdownLayout createForm = InvestorFormFactory.createForm(context, "context", context);
        Component.applySpacing(createForm, null, null, null, Spacing.x16, 7, null);
        return createForm;
    }
}
