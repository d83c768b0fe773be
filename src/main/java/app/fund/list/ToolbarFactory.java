package app.fund.list;

import android.content.Context;
import app.ui.Component;
import app.ui.block.TagWithIconView;
import app.util.DpUtils;

/**
 * Creates a tag view with a fixed 32 dp height; the width keeps its default through the mask
 * argument.
 */
public final class ToolbarFactory extends mk.i_2 implements lk.l_2 {
    public ToolbarFactory() {
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "context");
        TagWithIconView tagWithIconView = new TagWithIconView(context);
        Component.setSize$default(tagWithIconView, null, DpUtils.dp(32), 1, null);
        return tagWithIconView;
    }
}
