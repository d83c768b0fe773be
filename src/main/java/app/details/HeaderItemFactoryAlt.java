/*
 * Mirrors HeaderItemFactory: a singleton reference to the Context constructor of ClaimService. Its
 * invoke casts its argument to a Context and passes it, labelled "p0", to
 * ClaimServiceFactory.createClaimService.
 */
package app.details;

import android.content.Context;

import app.widget.ClaimService;
import app.torlatro.ClaimServiceFactory;

public final class HeaderItemFactoryAlt extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final HeaderItemFactoryAlt INSTANCE = new HeaderItemFactoryAlt();

    public HeaderItemFactoryAlt() {
        super(1, ClaimService.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ClaimServiceFactory.createClaimService(context, "p0", context);
    }
}
