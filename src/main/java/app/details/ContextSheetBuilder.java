/*
 * Builds a list component for a context through ListFactoryKt.buildList, then applies spacing to
 * it before returning it.
 */
package app.details;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextSheetBuilder extends Lambda<TextFieldMV> implements Function1<Context, TextFieldMV> {

    public ContextSheetBuilder() {
        super(1);
    }

    @Override
    public final TextFieldMV invoke(Context context) {
        TextFieldMV c = ListFactoryKt.buildList(context, "context", context);
        // The mask 7 (binary 111) marks the first three spacing arguments as defaulted. Only the
        // fourth is set, to Spacing.x16.
        Component.applySpacing$default(c, null, null, null, Spacing.x16, 7, null);
        return c;
    }
}
