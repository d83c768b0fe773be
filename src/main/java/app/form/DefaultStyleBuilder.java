/*
 * Builds a list component for the given Android Context, passes Spacing.x16 as the fourth padding
 * argument while leaving the other three padding arguments null, and returns the padded component.
 */
package app.form;

import android.content.Context;

import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultStyleBuilder extends Lambda implements Function1 {
    public DefaultStyleBuilder() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        final TextFieldMV dropdownMV = ListFactoryKt.buildList(context, "context", context);
        Component.setPadding$default(dropdownMV, null, null, null, Spacing.x16, 7, null);
        return dropdownMV;
    }
}
