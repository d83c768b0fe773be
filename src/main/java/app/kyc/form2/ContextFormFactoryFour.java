/*
 * Creates a DropdownLayout form for the given context through InvestorFormFactory.createForm, sets
 * only its fourth padding argument to Spacing.x16, and returns it.
 */
package app.kyc.form2;

import android.content.Context;

import app.dropdown.DropdownLayout;
import app.details.InvestorFormFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextFormFactoryFour extends Lambda implements Function1 {

    public ContextFormFactoryFour() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // The context is passed twice, along with the literal name string, and is not null-checked
        // here first.
        DropdownLayout createForm = InvestorFormFactory.createForm(context, "context", context);
        Component.setPadding$default(createForm, null, null, null, Spacing.x16, 7, null);
        return createForm;
    }
}
