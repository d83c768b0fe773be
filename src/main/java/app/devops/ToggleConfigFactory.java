/*
 * Builds a ContainerView for a non-null Context around ServiceConstructorRef.instance, so
 * SmallButton construction is what the container receives.
 */
package app.devops;

import android.content.Context;

import app.container.ContainerView;

import app.ui.Spacing;

public final class ToggleConfigFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ToggleConfigFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ContainerView containerView = new ContainerView(context, ServiceConstructorRef.instance);
        // Margins x16, x12, x16, x0 are set before return, the same set ConfigFactory4 gives its
        // title block.
        containerView.setMargins(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x0);
        return containerView;
    }
}
