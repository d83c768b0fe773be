package app.form;

import android.content.Context;

import lk.l_2;
import app.coroutines.i_2;
import app.ui.block.TitleBlockView;
import app.ui.Component;
import app.ui.Spacing;
import rg.f_2;

/**
 * Creates a title block view whose content comes from TitleContentFactory, with Spacing.x16 on
 * both sides.
 */
public final class ContextBuilderFactory extends i_2 implements l_2 {
    public ContextBuilderFactory() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        f_2.k(context, "context");
        Component titleBlockView = new TitleBlockView(context, TitleContentFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        // The same x16 value is passed for both spacing arguments, so the two stay equal.
        titleBlockView.setSpacing(spacing, spacing);
        return titleBlockView;
    }
}
