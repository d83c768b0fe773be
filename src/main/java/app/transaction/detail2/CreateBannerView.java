/*
 * A factory lambda that builds a TrxDetailCountdownItem from a Context. It gives the same result
 * as CreateIconView, but its generic types give callers the concrete view type without a cast.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.timeline.TrxDetailCountdownItem;

public final class CreateBannerView extends Lambda<TrxDetailCountdownItem> implements Function1<Context, TrxDetailCountdownItem> {
    public CreateBannerView() {
        super(1);
    }

    @Override
    public final TrxDetailCountdownItem invoke(Context o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        // A new view is made on every call; nothing is cached.
        return new TrxDetailCountdownItem(context);
    }
}
