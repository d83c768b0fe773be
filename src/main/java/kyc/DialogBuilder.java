/*
 * Given a Context, builds an OutlinedView 48 dp high with Spacing.x16 padding;
 * ContextDialogBuilder follows the same steps.
 */
package kyc;

import android.content.Context;
import app.dialog.OutlinedView;
import app.ui.Component;
import app.ui.Spacing;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogBuilder extends Lambda implements Function1 {
    public DialogBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        OutlinedView outlinedView = new OutlinedView(context);
        // dp(48) is converted to pixels; mask 1 leaves the first height argument defaulted.
        Component.setHeight$default(outlinedView, null, DpUtils.dp(48), 1, null);
        Spacing spacing = Spacing.x16;
        // Mask 2 defaults only the second padding argument; the other three get x16.
        Component.setPadding$default(outlinedView, spacing, null, spacing, spacing, 2, null);
        return outlinedView;
    }
}
