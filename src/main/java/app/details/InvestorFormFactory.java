package app.details;

import android.content.Context;

import app.dropdown.DropdownLayout;
import kotlin.jvm.internal.Intrinsics;

public final class InvestorFormFactory {

    // The null check reports the parameter name handed in by the caller.
    public static DropdownLayout createForm(Context context, String paramName, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return new DropdownLayout(viewContext);
    }
}
