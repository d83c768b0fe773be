package app.details;

import android.content.Context;

import app.ui.block.TitleBlockView;
import app.ui.Spacing;

/**
 * Creates the title block view for the document header row, with 16 spacing on both sides.
 */
public final class DocumentItemFactory extends mk.i_2 implements lk.l_2 {
    public DocumentItemFactory() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "context");
        TitleBlockView view = new TitleBlockView(context, HeaderItemFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        view.setSpacing(spacing, spacing);
        return view;
    }
}
