/*
 * Maps a context to a new ClaimService by delegating to ClaimServiceFactory.createClaimService. It
 * holds no state, so the single INSTANCE can serve every caller.
 */
package app.details;

import android.content.Context;

import app.torlatro.ClaimServiceFactory;
import kotlin.jvm.internal.Lambda;
import app.widget.ClaimService;
import kotlin.jvm.functions.Function1;

/**
 * Function reference bound to the one-argument ClaimService constructor, shared through INSTANCE.
 */
public final class ContextViewFactory extends Lambda<ClaimService> implements Function1<Context, ClaimService> {
    public static final ContextViewFactory INSTANCE = new ContextViewFactory();

    public ContextViewFactory() {
        super(1);
    }

    @Override
    public final ClaimService invoke(Context context) {
        // Each call returns whatever the factory creates for the given context; this class caches
        // nothing.
        return ClaimServiceFactory.createClaimService(context, "p0", context);
    }
}
