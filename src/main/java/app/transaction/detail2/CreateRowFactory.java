/*
 * A raw-typed factory lambda that returns a new AccordionHeaderView for a Context. BindAccountRow
 * and BindTransactionRow fill that view's AccordionState.
 */
package app.transaction.detail2;

import android.content.Context;
import app.dialog.AccordionHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CreateRowFactory extends Lambda implements Function1 {
    public CreateRowFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new AccordionHeaderView(context);
    }
}
