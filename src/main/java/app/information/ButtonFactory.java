/*
 * Both methods forward the same three arguments to InformationFactory.create, so they behave
 * identically. A null context fails with paramName in the message, and the button is built from
 * viewContext.
 */
package app.information;

import android.content.Context;

import app.ui.button.PrimaryButton;

/**
 * The primary button constructor call that its callers' function references share; see
 * InformationFactory.
 */
public final class ButtonFactory {
    private ButtonFactory() {
    }

    public static PrimaryButton create(Context context, String paramName, Context viewContext) {
        return InformationFactory.create(context, paramName, viewContext);
    }

    public static PrimaryButton createButton(Context context, String paramName, Context viewContext) {
        return InformationFactory.create(context, paramName, viewContext);
    }
}
