/*
 * Null-checks its first argument, naming paramName in the failure, and builds an InfoPairView from
 * the third argument.
 */
package app.redemption;

import android.content.Context;

import app.dialog.InfoPairView;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentFactory {
    public static InfoPairView createView(Context context, String paramName, Context head) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return new InfoPairView(head);
    }
}
