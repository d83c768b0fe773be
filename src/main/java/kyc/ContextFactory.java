/*
 * Null-checks the first context under the caller-supplied parameter name, then builds a
 * ColorSwatchView from the second context.
 */
package kyc;

import android.content.Context;
import app.dialog.ColorSwatchView;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory {
    public static ColorSwatchView create(Context context, String str, Context context2) {
        Intrinsics.checkNotNullParameter(context, str);
        return new ColorSwatchView(context2);
    }
}
