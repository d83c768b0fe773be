/*
 * View factory that builds a DropdownLayout for the given Context through
 * InvestorFormFactory.createForm and applies component defaults with Spacing.x16.
 */
package app.form;

import android.content.Context;

import app.dropdown.DropdownLayout;
import app.details.InvestorFormFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateProgressDialog extends Lambda implements Function1 {
    public CreateProgressDialog() {
        super(1);
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // The "context" string and the context are passed as extra arguments; this method does no
        // separate null check of its own.
        DropdownLayout createForm = InvestorFormFactory.createForm(context, "context", context);
        Component.applyDefaults$default(createForm, null, null, null, Spacing.x16, 7, null);
        return createForm;
    }
}
