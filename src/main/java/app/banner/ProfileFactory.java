/*
 * View factory that returns a new ProductSelectionView for the given Context; a null context
 * throws before construction.
 */
package app.banner;

import android.content.Context;
import app.campaign.ui.ProductSelectionView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProductSelectionView(context);
    }

    public ProfileFactory() {
        super(1);
    }
}
