/*
 * A function reference to the SmallButton constructor that takes a Context. Invoking it with a
 * non-null context returns a new SmallButton; ToggleConfigFactory hands the shared instance to its
 * ContainerView.
 */
package app.devops;

import android.content.Context;

import app.ui.button.SmallButton;

public final class ServiceConstructorRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ServiceConstructorRef instance = new ServiceConstructorRef();

    public ServiceConstructorRef() {
        super(1, SmallButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // A null context throws here, naming "p0", before construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new SmallButton(context);
    }
}
