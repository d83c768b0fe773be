/*
 * Creates a list component for a Context through ListFactoryKt.buildList and sets its spacing to
 * Spacing.x0 and Spacing.x16 before returning it.
 */
package app.cache.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

public final class PrimaryButtonFactory extends Lambda implements Function1 {

    public PrimaryButtonFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component buildList = ListFactoryKt.buildList(context, "context", context);
        buildList.updateSpacing(Spacing.x0, Spacing.x16);
        return buildList;
    }
}
