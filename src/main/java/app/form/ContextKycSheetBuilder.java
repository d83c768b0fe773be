/*
 * Builds a TextFieldMV for a Context through ListFactoryKt.buildList, applies Spacing.x16 in the
 * fourth spacing position and returns the field.
 */
package app.form;

import android.content.Context;

import app.information.ListFactoryKt;
import app.dropdown.TextFieldMV;
import app.ui.Component;
import app.ui.Spacing;

public final class ContextKycSheetBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        TextFieldMV textField = ListFactoryKt.buildList(context, "context", context);
        Component.applySpacing(textField, (Spacing) null, (Spacing) null, (Spacing) null, Spacing.x16, 7, (Object) null);
        return textField;
    }

    public ContextKycSheetBuilder() {
        super(1);
    }
}
