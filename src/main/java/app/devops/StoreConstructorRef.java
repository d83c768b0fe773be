/*
 * A function reference to the CopyButton constructor that takes a Context. Invoking it with a
 * non-null context returns a new CopyButton, and one shared instance serves every caller.
 */
package app.devops;

import android.content.Context;

import widgets.CopyButton;

public final class StoreConstructorRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final StoreConstructorRef instance = new StoreConstructorRef();

    public StoreConstructorRef() {
        super(1, CopyButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // A null context throws here, naming "p0", before construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new CopyButton(context);
    }
}
