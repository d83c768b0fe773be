/*
 * Function reference describing PrimaryButton's Context constructor; invoking it hands the context
 * to ButtonFactory.create, which null-checks it under the name "p0".
 */
package kyc;

import android.content.Context;
import app.information.ButtonFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextConstructorRef extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; the reference holds no per-call state.
     */
    public static final ContextConstructorRef instance = new ContextConstructorRef();

    public ContextConstructorRef() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        return ButtonFactory.create(context, "p0", context);
    }
}
