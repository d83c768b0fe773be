/*
 * Creates a list component for the given context with ListFactoryKt.buildList and adds spacing
 * before handing it back.
 */
package app.details;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

public final class ContextSheetBuilderAlt extends Lambda<TextFieldMV> implements Function1<Context, TextFieldMV> {

    public ContextSheetBuilderAlt() {
        super(1);
    }

    @Override
    public final TextFieldMV invoke(Context context) {
        TextFieldMV c = ListFactoryKt.buildList(context, "context", context);
        // With mask 7 (binary 111), the first three spacing parameters keep their defaults and
        // only the fourth receives Spacing.x16.
        Component.applySpacing$default(c, null, null, null, Spacing.x16, 7, null);
        return c;
    }
}
