/*
 * Creates a DropdownLayout through InvestorFormFactory.createForm, with the same margin setup as
 * ControllerFormFactory.
 */
package app.details;

import android.content.Context;

import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultFormFactory extends Lambda<DropdownLayout> implements Function1<Context, DropdownLayout> {

    public DefaultFormFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public DropdownLayout invoke(Context context) {
        DropdownLayout createForm = InvestorFormFactory.createForm(context, "context", context);
        // In mask 7 (binary 111), the first three margins are left at their defaults and the
        // fourth is set to Spacing.x16.
        Component.updateMargins$default(createForm, null, null, null, Spacing.x16, 7, null);
        return createForm;
    }
}
