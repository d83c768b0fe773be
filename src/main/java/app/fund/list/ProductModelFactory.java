package app.fund.list;

import android.content.Context;
import app.ui.block.TagWithIconView;

/**
 * Creates a TagWithIconView for the given context.
 */
public final class ProductModelFactory extends mk.i_2 implements lk.l_2 {

    public ProductModelFactory() {
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        return new TagWithIconView((Context) obj);
    }
}
