/*
 * Builds a list Component through ListFactoryKt.buildList for the given Context and sets its
 * spacing to x0 and x8 before returning it.
 */
package app.devops;

import android.content.Context;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;

public final class ThemedBuilderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ThemedBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Component buildList = ListFactoryKt.buildList(context, "context", context);
        buildList.updateSpacing(Spacing.x0, Spacing.x8);
        return buildList;
    }
}
