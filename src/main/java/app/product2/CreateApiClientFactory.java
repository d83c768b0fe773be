/*
 * Constructor reference that builds a CaptionView from a Context. The superclass call records
 * arity 1, the owning class and the constructor signature, and invoke rejects a null context
 * before constructing anything.
 */
package app.product2;

import android.content.Context;

import app.widget.CaptionView;

public final class CreateApiClientFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final CreateApiClientFactory instance = new CreateApiClientFactory();

    public CreateApiClientFactory() {
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new CaptionView(context);
    }
}
