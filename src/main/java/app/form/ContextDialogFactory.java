/*
 * Builds a TextFieldMV for a Context through ListFactoryKt.buildList and returns it after setting
 * its margins; each call yields a new field.
 */
package app.form;

import android.content.Context;

import app.information.ListFactoryKt;
import kotlin.jvm.functions.Function1;
import app.dropdown.TextFieldMV;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class ContextDialogFactory extends Lambda implements Function1 {
    public ContextDialogFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        TextFieldMV textField = ListFactoryKt.buildList(context, "context", context);
        // Only the fourth margin argument is supplied, as Spacing.x16; the three nulls leave the
        // others at the method's defaults.
        Component.setMargins$default(textField, null, null, null, Spacing.x16, 7, null);
        return textField;
    }
}
