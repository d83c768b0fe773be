/*
 * Builds a CalloutView after a null check on a context.
 */
package app.callout;

import android.content.Context;

import app.feedback.CalloutView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The CalloutView constructor call that its callers share.
 */
public final class CalloutViewFactory {
    private CalloutViewFactory() {
    }

    public static CalloutView create(Context context, String paramName, Context viewContext) {
        // A null context throws, with paramName named in the message; the view itself is built on
        // viewContext, not on the checked context.
        Intrinsics.checkNotNullParameter(context, paramName);
        return new CalloutView(viewContext);
    }
}
