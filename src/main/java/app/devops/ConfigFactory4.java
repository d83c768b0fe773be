package app.devops;

import android.content.Context;

import app.ui.block.TitleBlockView;

import app.ui.Spacing;

/**
 * Builds a TitleBlockView for a non-null Context with ConfigPanelFactory.instance, then sets its
 * margins before returning it.
 */
public final class ConfigFactory4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ConfigFactory4() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context, ConfigPanelFactory.instance);
        // Margins are applied before the view is handed back; ToggleConfigFactory uses the same
        // x16, x12, x16, x0 set for its container.
        titleBlockView.setMargins(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x0);
        return titleBlockView;
    }
}
