/*
 * Builds TextFieldMV instances from a context. buildList does the work, and newList forwards to it
 * unchanged.
 */
package app.information;

import android.content.Context;

import app.dropdown.TextFieldMV;
import kotlin.jvm.internal.Intrinsics;

public final class ListFactoryKt {
    public static final TextFieldMV buildList(Context context, String param, Context context2) {
        // param is only the label used if context is null. The field is built from context2.
        Intrinsics.checkNotNullParameter(context, param);
        return new TextFieldMV(context2);
    }

    /** buildList under the name CenteredDialogFactory calls. */
    public static final TextFieldMV newList(Context context, String param, Context context2) {
        return buildList(context, param, context2);
    }
}
