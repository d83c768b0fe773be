/*
 * Shared function object that ClientFactory hands to TitleBlockView; it maps a Context to whatever
 * ClaimServiceFactory.createClaimService returns. The superclass records arity 1 and
 * ClaimService's Context constructor as the referenced member.
 */
package app.referral2;

import android.content.Context;

import app.torlatro.ClaimServiceFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import app.widget.ClaimService;

public final class ApiClientFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final ApiClientFactoryRef INSTANCE = new ApiClientFactoryRef();

    public ApiClientFactoryRef() {
        super(1, ClaimService.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // The same context is passed twice, around the "p0" label, and a non-Context argument
        // fails the cast above.
        return ClaimServiceFactory.createClaimService(context, "p0", context);
    }
}
