package app.devops;

import android.content.Context;

import app.container.ContainerView;

import app.ui.Spacing;

public final class ToggleConfigFactory extends mk.i_2 implements lk.l_2 {
    public ToggleConfigFactory() {
        super(1);
    }

    /**
     * Builds a ContainerView of SmallButton items through ServiceConstructorRef. It uses the same
     * margins as ConfigFactory4.
     */
    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "context");
        ContainerView containerView = new ContainerView(context, ServiceConstructorRef.instance);
        containerView.setMargins(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x0);
        return containerView;
    }
}
