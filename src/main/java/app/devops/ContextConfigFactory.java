/*
 * Builds a ContainerView for a non-null Context around EventClientFactoryB.instance and applies
 * its spacing before returning it.
 */
package app.devops;

import android.content.Context;

import app.container.ContainerView;

import app.ui.Spacing;

public final class ContextConfigFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextConfigFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ContainerView containerView = new ContainerView(context, EventClientFactoryB.instance);
        // Spacing is set once here with Spacing.x16 and Spacing.x8, so every container this
        // factory makes starts with the same values.
        containerView.setSpacing(Spacing.x16, Spacing.x8);
        return containerView;
    }
}
