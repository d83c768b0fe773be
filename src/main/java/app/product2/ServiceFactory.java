/*
 * Creates a TitleBlockView for each Context it is invoked with, after a null check, passing the
 * shared CreateCardViewFactory instance to its constructor.
 */
package app.product2;

import android.content.Context;

import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function1 {

    public ServiceFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TitleBlockView(context, CreateCardViewFactory.instance);
    }
}
