/*
 * Given a Context, builds an ActionContainerView that creates its children through
 * ActionViewFactory.instance, sets both of its spacing values to Spacing.x16, and returns it as a
 * Component.
 */
package kyc;

import android.content.Context;
import actions.ActionContainerView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextBuilderFactory extends Lambda implements Function1 {
    public ContextBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Component component = new ActionContainerView(context, ActionViewFactory.instance);
        Spacing spacing = Spacing.x16;
        component.setSpacing(spacing, spacing);
        return component;
    }
}
