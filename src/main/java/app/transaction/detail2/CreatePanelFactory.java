/*
 * A factory lambda that builds a SingleActionView for a Context and gives it
 * ContextFactoryReference.INSTANCE as its Context-to-view function.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePanelFactory extends Lambda<SingleActionView> implements Function1<Context, SingleActionView> {
    public CreatePanelFactory() {
        super(1);
    }

    @Override
    public final SingleActionView invoke(Context o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        // The reference is the shared singleton, so every panel gets the same function object.
        return new SingleActionView(context, ContextFactoryReference.INSTANCE);
    }
}
