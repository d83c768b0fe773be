/*
 * Function reference to the StepperView constructor that takes a Context. It is kept as one shared
 * INSTANCE, so callers can create that view on demand.
 */
package checkout.subscription2;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import widgets.StepperView;

public final class ContextCreatorFactory extends FunctionReferenceImpl
      implements Function1 {
    public static final ContextCreatorFactory INSTANCE;

    static {
        INSTANCE = new ContextCreatorFactory();
    }

    public ContextCreatorFactory() {
        // Arity 1 and the JVM constructor signature describe the referenced constructor; invoke
        // builds exactly that view.
        super(1, StepperView.class, "<init>",
              "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws before any view is constructed.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new StepperView(context);
    }
}
