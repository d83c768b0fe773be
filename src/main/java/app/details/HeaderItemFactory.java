/*
 * Singleton function reference to the Context constructor of ClaimService, passed to
 * TitleBlockView as INSTANCE. Each invoke builds the service through
 * ClaimServiceFactory.createClaimService with the label "p0".
 */
package app.details;

import android.content.Context;

import app.widget.ClaimService;
import app.torlatro.ClaimServiceFactory;

public final class HeaderItemFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final HeaderItemFactory INSTANCE = new HeaderItemFactory();

    public HeaderItemFactory() {
        super(1, ClaimService.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ClaimServiceFactory.createClaimService(context, "p0", context);
    }
}
