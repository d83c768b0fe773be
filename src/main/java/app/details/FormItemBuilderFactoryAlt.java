/*
 * One-argument factory: given a Context it returns a freshly built RadioOverlay, throwing
 * NullPointerException first if the context is null.
 */
package app.details;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kyc.overlay.RadioOverlay;

public final class FormItemBuilderFactoryAlt extends Lambda implements Function1 {
    public FormItemBuilderFactoryAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new RadioOverlay(context);
    }
}
