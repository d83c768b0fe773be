/*
 * invoke takes a Context and returns whatever ClaimServiceFactory.createClaimService builds from
 * it, passing the context twice with the label "p0".
 */
package app.identity.upload;

import android.content.Context;

import app.torlatro.ClaimServiceFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.widget.ClaimService;

public final class ContextBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; it keeps no per-call state.
     */
    public static final ContextBinder instance = new ContextBinder();

    @Override
    public final Object invoke(Object p1) {
        // Any non-Context argument fails this cast.
        Context context = (Context) p1;
        return ClaimServiceFactory.createClaimService(context, "p0", context);
    }

    public ContextBinder() {
        // Arity 1, constructor reference on ClaimService taking a Context.
        super(1, ClaimService.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
