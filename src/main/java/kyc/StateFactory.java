/*
 * Function reference to the StepperView constructor: invoke takes a Context, checks it is not
 * null, and returns a new StepperView built from it.
 */
package kyc;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import widgets.StepperView;

public final class StateFactory extends FunctionReferenceImpl implements Function1 {
    public static final StateFactory INSTANCE = new StateFactory();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new StepperView(context);
    }

    public StateFactory() {
        // The arguments describe the target for Kotlin's reference metadata: arity 1, owner class,
        // constructor name and its JVM signature.
        super(1, StepperView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
