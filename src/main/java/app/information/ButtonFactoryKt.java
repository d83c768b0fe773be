/*
 * Two names for one call. Each passes its arguments to InformationFactory.create, which
 * null-checks context under paramName and builds the PrimaryButton from viewContext, so the two
 * methods are interchangeable.
 */
package app.information;

import android.content.Context;

import app.ui.button.PrimaryButton;

/**
 * The primary button constructor call that its callers' function references share; see
 * InformationFactory.
 */
public final class ButtonFactoryKt {
    private ButtonFactoryKt() {
    }

    public static PrimaryButton buildButton(Context context, String paramName, Context viewContext) {
        return InformationFactory.create(context, paramName, viewContext);
    }

    public static PrimaryButton createPrimaryButton(Context context, String paramName, Context viewContext) {
        return InformationFactory.create(context, paramName, viewContext);
    }
}
