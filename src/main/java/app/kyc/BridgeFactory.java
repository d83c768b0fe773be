/*
 * Adapts button creation to a one-argument function from Context to button. Its single INSTANCE is
 * what app.kyc.ContextFactory hands to SingleActionView.
 */
package app.kyc;

import android.content.Context;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.information.ButtonFactory;

/* Constructor reference to PrimaryButton(Context). */
public final class BridgeFactory extends FunctionReferenceImpl implements Function1 {
    public static final BridgeFactory INSTANCE = new BridgeFactory();

    public BridgeFactory() {
        // Arity 1, owner class, member name and JVM signature describe the referenced constructor
        // for Kotlin's function-reference machinery.
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // The call goes through ButtonFactory.create rather than the constructor itself.
        return ButtonFactory.create(context, "p0", context);
    }
}
