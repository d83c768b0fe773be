package app.information;

import android.content.Context;

import app.ui.block.TitleBlockView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.Spacing;

/**
 * Builds the title row as a TitleBlockView whose content comes from ViewFactoryRef, with spacing
 * x16 and x12.
 */
public final class ListBuilder extends i_2 implements l_2 {
    public ListBuilder() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        // Throws if the Context is null, naming it "context".
        f_2.k(context, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context, ViewFactoryRef.INSTANCE);
        titleBlockView.setSpacing(Spacing.x16, Spacing.x12);
        return titleBlockView;
    }
}
