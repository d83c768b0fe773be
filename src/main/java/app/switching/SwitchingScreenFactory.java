/*
 * Creates a new TransactionItemCard for each non-null Context it is invoked with.
 * SwitchingOutDetailItem fills the matching TransactionItemCard.State.
 */
package app.switching;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.card.TransactionItemCard;

public final class SwitchingScreenFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object item) {
        Context context = (Context) item;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TransactionItemCard(context);
    }

    public SwitchingScreenFactory() {
        super(1);
    }
}
