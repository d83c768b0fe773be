/*
 * Creates a TextFieldMV through ListFactoryKt and applies x16 and x12 as the second and fourth
 * style values, leaving the others at their defaults.
 */
package app.information;

import android.content.Context;

import app.dropdown.TextFieldMV;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class ToolbarInit extends Lambda implements Function1 {
    public ToolbarInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        TextFieldMV buildList = ListFactoryKt.buildList(context, "context", context);
        // Only the second and fourth slots get values. The rest are null, and 5 is passed as the
        // default mask.
        Component.applyStyle$default(buildList, null, Spacing.x16, null, Spacing.x12, 5, null);
        return buildList;
    }
}
