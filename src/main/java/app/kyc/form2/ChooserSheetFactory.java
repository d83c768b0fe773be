/*
 * Builds a list view for the given Context through ListFactoryKt.buildList. It then adds
 * Spacing.x16 with Component.applySpacing and returns the spaced view.
 */
package app.kyc.form2;

import android.content.Context;

import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChooserSheetFactory extends Lambda implements Function1 {
    public ChooserSheetFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        TextFieldMV buildList = ListFactoryKt.buildList(context, "context", context);
        Component.applySpacing(buildList, null, null, null, Spacing.x16, 7, null);
        return buildList;
    }
}
