package app.devops;

import android.content.Context;

import app.ui.block.TitleBlockView;

import app.ui.Spacing;

public final class ConfigFactory4 extends mk.i_2 implements lk.l_2 {
    public ConfigFactory4() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "context");
        // Builds a TitleBlockView around ConfigPanelFactory with the same margins
        // ToggleConfigFactory uses.
        TitleBlockView titleBlockView = new TitleBlockView(context, ConfigPanelFactory.instance);
        titleBlockView.setMargins(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x0);
        return titleBlockView;
    }
}
