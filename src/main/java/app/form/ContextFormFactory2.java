/*
 * Builds a DropdownLayout for a Context through InvestorFormFactory.createForm, then adds a
 * Spacing.x16 margin before returning it.
 */
package app.form;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class ContextFormFactory2 extends Lambda implements Function1 {
    public ContextFormFactory2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        DropdownLayout dropdown = InvestorFormFactory.createForm(context, "context", context);
        // Only the fourth margin is set; the three nulls keep the remaining margins at their
        // defaults.
        Component.setMargins$default(dropdown, null, null, null, Spacing.x16, 7, null);
        return dropdown;
    }
}
