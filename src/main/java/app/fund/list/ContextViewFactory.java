package app.fund.list;

import android.content.Context;
import app.ui.block.TagWithIconView;

/**
 * Creates a fresh tag view for each context it is given, with default size and margins.
 */
public final class ContextViewFactory extends mk.i_2 implements lk.l_2 {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "context");
        return new TagWithIconView(context);
    }
}
