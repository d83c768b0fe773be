/*
 * A raw-typed factory lambda that returns a new TrxDetailCountdownItem for a Context; callers
 * receive Object and must cast it.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.timeline.TrxDetailCountdownItem;

public final class CreateIconView extends Lambda implements Function1 {
    public CreateIconView() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a Context fails this cast.
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TrxDetailCountdownItem(context);
    }
}
