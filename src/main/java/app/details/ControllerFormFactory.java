/*
 * Creates a DropdownLayout for a context through InvestorFormFactory.createForm and sets one of
 * its margins.
 */
package app.details;

import android.content.Context;

import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ControllerFormFactory extends Lambda<DropdownLayout> implements Function1<Context, DropdownLayout> {

    public ControllerFormFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public DropdownLayout invoke(Context context) {
        DropdownLayout createForm = InvestorFormFactory.createForm(context, "context", context);
        // Mask 7 sets bits 0 to 2, so the first three margin arguments keep their defaults and
        // only the fourth, Spacing.x16, is applied.
        Component.updateMargins$default(createForm, null, null, null, Spacing.x16, 7, null);
        return createForm;
    }
}
