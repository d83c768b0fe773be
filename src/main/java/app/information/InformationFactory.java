/*
 * Builds a PrimaryButton after a Kotlin null check on the first argument.
 */
package app.information;

import android.content.Context;

import app.ui.button.PrimaryButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor call that the primary button factories share.
 */
public final class InformationFactory {
    private InformationFactory() {
    }

    /**
     * Checks the first argument against paramName; the button is built in viewContext.
     */
    public static PrimaryButton create(Context context, String paramName, Context viewContext) {
        // Fails with an exception naming paramName when context is null; context is not used
        // beyond this check.
        Intrinsics.checkNotNullParameter(context, paramName);
        return new PrimaryButton(viewContext);
    }
}
