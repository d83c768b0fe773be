/*
 * Creates a TextFieldMV for the given context through ListFactoryKt.buildList. It then sets the
 * fourth padding argument to Spacing.x16, passing null for the other three, and returns the field.
 */
package app.kyc.form2;

import android.content.Context;

import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextFormFactory extends Lambda implements Function1 {

    public ContextFormFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // The context is passed twice, along with the literal name string, and is not null-checked
        // here first.
        TextFieldMV buildList = ListFactoryKt.buildList(context, "context", context);
        Component.setPadding$default(buildList, null, null, null, Spacing.x16, 7, null);
        return buildList;
    }
}
