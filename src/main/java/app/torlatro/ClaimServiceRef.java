/*
 * Singleton function reference that produces a ClaimService for a context; ErrorDialogFactory
 * passes it to TitleBlockView.
 */
package app.torlatro;

import android.content.Context;

import app.widget.ClaimService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClaimServiceRef extends FunctionReferenceImpl implements Function1 {
    public static final ClaimServiceRef INSTANCE = new ClaimServiceRef();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // The context goes in twice with the literal name "p0"; ClaimServiceFactory.create builds
        // the service from the last argument only.
        return ClaimServiceFactory.create(context, "p0", context);
    }

    public ClaimServiceRef() {
        // Reference metadata describes a one-argument constructor taking a Context.
        super(1, ClaimService.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
