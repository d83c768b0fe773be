package app.devops;

import android.content.Context;

import app.container.ContainerView;

import app.ui.Spacing;

public final class ContextConfigFactory extends mk.i_2 implements lk.l_2 {
    public ContextConfigFactory() {
        super(1);
    }

    /**
     * Builds a ContainerView around EventClientFactoryB.instance, spaced Spacing.x16 and
     * Spacing.x8.
     */
    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "context");
        ContainerView containerView = new ContainerView(context, EventClientFactoryB.instance);
        containerView.setSpacing(Spacing.x16, Spacing.x8);
        return containerView;
    }
}
