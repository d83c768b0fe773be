/*
 * Builds an OutlinedView from a non-null Context, gives it a height of DpUtils.dp(48) and x16
 * margins on three sides, then returns it to the caller.
 */
package app.kyc.form;

import android.content.Context;
import app.dialog.OutlinedView;
import app.ui.Component;
import app.ui.Spacing;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object receiver) {
        Context context = (Context) receiver;
        Intrinsics.checkNotNullParameter(context, "context");
        OutlinedView outlinedView = new OutlinedView(context);
        // The first size argument is null, so only the height is set explicitly and the helper
        // decides the other dimension.
        Component.setSize$default(outlinedView, null, DpUtils.dp(48), 1, null);
        Spacing spacing = Spacing.x16;
        // The second margin slot is null, so the first, third and fourth margins get x16 and the
        // second is left to the helper.
        Component.setMargins$default(outlinedView, spacing, null, spacing, spacing, 2, null);
        return outlinedView;
    }

    public ButtonViewFactory() {
      super(1);
    }
}
