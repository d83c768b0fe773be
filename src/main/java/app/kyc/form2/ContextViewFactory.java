/*
 * Function reference whose metadata describes the ContainerView constructor taking a Context. Its
 * invoke builds the result with ClaimServiceFactory.createClaimService.
 */
package app.kyc.form2;

import android.content.Context;

import app.torlatro.ClaimServiceFactory;
import app.container.ContainerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextViewFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because the function holds no state.
     */
    public static final ContextViewFactory instance = new ContextViewFactory();

    public ContextViewFactory() {
        super(1, ContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ClaimServiceFactory.createClaimService(context, "p0", context);
    }
}
