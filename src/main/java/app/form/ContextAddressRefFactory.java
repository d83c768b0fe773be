/*
 * A shared function reference to ClaimService's Context constructor. Invoking it creates the
 * service from the given context via ClaimServiceFactory.createClaimService.
 */
package app.form;

import android.content.Context;

import app.torlatro.ClaimServiceFactory;
import app.widget.ClaimService;

public final class ContextAddressRefFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ContextAddressRefFactory instance = new ContextAddressRefFactory();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ClaimServiceFactory.createClaimService(context, "p0", context);
    }

    public ContextAddressRefFactory() {
        super(1, ClaimService.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
