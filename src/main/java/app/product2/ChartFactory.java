/*
 * Creates a new StackedInfoView for each Context it is invoked with, after a null check on the
 * context.
 */
package app.product2;

import android.content.Context;

import app.dialog.StackedInfoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartFactory extends Lambda implements Function1 {

    public ChartFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new StackedInfoView(context);
    }
}
