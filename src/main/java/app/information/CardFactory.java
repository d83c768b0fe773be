/*
 * Both methods return a PrimaryButton from InformationFactory.create and are interchangeable. A
 * null context fails with paramName in the message, and the button is created in viewContext.
 */
package app.information;

import android.content.Context;

import app.ui.button.PrimaryButton;

/**
 * The primary button constructor call that its callers' function references share; see
 * InformationFactory.
 */
public final class CardFactory {
    private CardFactory() {
    }

    public static PrimaryButton create(Context context, String paramName, Context viewContext) {
        return InformationFactory.create(context, paramName, viewContext);
    }

    public static PrimaryButton createCard(Context context, String paramName, Context viewContext) {
        return InformationFactory.create(context, paramName, viewContext);
    }
}
