/*
 * Creates an OutlinedView for a non-null Context, fixes the second size argument at DpUtils.dp(48)
 * and sets x16 margins. The setSize mask of 1 sets only bit 0, so the first, null size argument
 * keeps its default.
 */
package kyc;

import android.content.Context;
import app.dialog.OutlinedView;
import app.ui.Component;
import app.ui.Spacing;
import app.util.DpUtils;

public final class CreateFormFactoryAlt
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        OutlinedView outlinedView = new OutlinedView(context);
        // the int mask marks which arguments take their default values
        Component.setSize$default(outlinedView, null, DpUtils.dp(48), 1, null);
        // Mask 2 sets only bit 1, so the null second margin keeps its default while the first,
        // third and fourth become x16.
        Component.updateMargins$default(outlinedView, Spacing.x16, null, Spacing.x16, Spacing.x16, 2, null);
        return outlinedView;
    }

    public CreateFormFactoryAlt() {
        super(1);
    }
}
