/*
 * Builds a TextFieldMV in viewContext after a null check on context; the Kotlin parameter check
 * throws, naming paramName, when context is null, so nothing is built.
 */
package app.information;

import android.content.Context;

import app.dropdown.TextFieldMV;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor call that the text field factories share.
 */
public final class TextFieldFactory {
    private TextFieldFactory() {
    }

    /**
     * Checks the first argument against paramName; the field is built in viewContext.
     */
    public static TextFieldMV create(Context context, String paramName, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return new TextFieldMV(viewContext);
    }
}
