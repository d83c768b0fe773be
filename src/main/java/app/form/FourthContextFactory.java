/*
 * Builds a DropdownLayout for the given Context through InvestorFormFactory.createForm and returns
 * it once its margins are set.
 */
package app.form;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class FourthContextFactory extends Lambda implements Function1 {

    public FourthContextFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        DropdownLayout investorForm = InvestorFormFactory.createForm(context, "context", context);
        // Spacing.x16 goes in as the last margin value, with null for the three before it.
        Component.setMargins(investorForm, null, null, null, Spacing.x16, 7, null);
        return investorForm;
    }
}
