/*
 * Creates a TagWithIconView for the given Context and gives it a 32 dp size value, converted by
 * DpUtils.dp, through Component.setSize$default before returning it. PortfolioModelFactory and
 * ProductModelFactory, by contrast, return the view without setting a size.
 */
package app.fund.list;

import android.content.Context;
import app.ui.Component;
import app.ui.block.TagWithIconView;
import app.util.DpUtils;

public final class PaddedModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public PaddedModelFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TagWithIconView tagWithIconView = new TagWithIconView((Context) obj);
        // The trailing 1 and null are the default-argument mask and marker for
        // setSize$default.
        Component.setSize$default(tagWithIconView, null, DpUtils.dp(32), 1, null);
        return tagWithIconView;
    }
}
