/*
 * Builds a list component through ListFactoryKt.buildList, passing the context before and after
 * the name "context". It then sets the spacing to x0 and x8 and returns the component.
 */
package app.devops;

import android.content.Context;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextBuilderFactory extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Component list = ListFactoryKt.buildList(context, "context", context);
        // Spacing is set before the component is returned, so callers get it already adjusted.
        list.updateSpacing(Spacing.x0, Spacing.x8);
        return list;
    }

    public ContextBuilderFactory() {
       super(1);
    }
}
