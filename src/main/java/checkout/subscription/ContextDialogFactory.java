/*
 * Creates a TextFieldMV for a Context through ListFactoryKt.buildList. Before returning it,
 * default padding is applied with Spacing.x16 in the second padding slot.
 */
package checkout.subscription;

import android.content.Context;

import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextDialogFactory extends Lambda implements Function1 {

    public ContextDialogFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Context context = (Context) value;
        TextFieldMV e = ListFactoryKt.buildList(context, "context", context);
        Component.setPaddingDefaults(e, null, Spacing.x16, null, null, 13, null);
        return e;
    }
}
