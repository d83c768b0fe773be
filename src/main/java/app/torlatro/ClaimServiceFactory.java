package app.torlatro;

import android.content.Context;

import app.widget.ClaimService;

public final class ClaimServiceFactory {
    /**
     * Only viewContext is used; the other arguments are ignored.
     */
    public static ClaimService create(Context context, String parameterName, Context viewContext) {
        return new ClaimService(viewContext);
    }

    /**
     * The name that the view-factory references call; same as create.
     */
    public static ClaimService createClaimService(Context context, String parameterName, Context viewContext) {
        return create(context, parameterName, viewContext);
    }
}
