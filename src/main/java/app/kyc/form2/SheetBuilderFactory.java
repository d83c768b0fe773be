/*
 * Creates the investor form DropdownLayout for a Context through InvestorFormFactory.createForm
 * and returns it with no spacing added.
 */
package app.kyc.form2;

import android.content.Context;

import app.details.InvestorFormFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SheetBuilderFactory extends Lambda implements Function1 {
    public SheetBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return InvestorFormFactory.createForm(context, "context", context);
    }
}
