/*
 * Function reference to the StepperView constructor that takes a Context. invoke null-checks the
 * Context, reporting it as p0, and returns a new StepperView on every call.
 */
package checkout.subscription2;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import widgets.StepperView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateWalletSession extends FunctionReferenceImpl implements Function1 {
    public static final CreateWalletSession INSTANCE = new CreateWalletSession();
    /**
     * A second name for the same singleton, so both fields refer to one object.
     */
    public static final CreateWalletSession instance = INSTANCE;

    public CreateWalletSession() {
        super(1, StepperView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new StepperView(context);
    }
}
