/*
 * Creates a SingleActionView for the given context and passes it PrimaryButtonRef as its button
 * factory; a new view is returned on every call.
 */
package app.filter;

import android.content.Context;

import app.ui.action.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateChipBuilderFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SingleActionView(context, PrimaryButtonRef.INSTANCE);
    }

    public CreateChipBuilderFactory() {
        super(1);
    }
}
