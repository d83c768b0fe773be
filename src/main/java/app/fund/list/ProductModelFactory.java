/*
 * View factory that creates a new TagWithIconView for the given Context and returns it unchanged,
 * without setting a size.
 */
package app.fund.list;

import android.content.Context;
import app.ui.block.TagWithIconView;

public final class ProductModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ProductModelFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new TagWithIconView((Context) obj);
    }
}
