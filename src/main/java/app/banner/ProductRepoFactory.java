/*
 * View factory that returns a new PromoTileRowView for the given Context; a null context throws
 * before any view is built.
 */
package app.banner;

import android.content.Context;
import app.campaign.ui.PromoTileRowView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRepoFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new PromoTileRowView(context);
    }

    public ProductRepoFactory() {
        super(1);
    }
}
