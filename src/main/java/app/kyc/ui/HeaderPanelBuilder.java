/*
 * Builds a new OutlinedView from the given Context on each call and returns it. Its height is set
 * from DpUtils.dp(48), and Spacing.x16 is passed to three of the four padding arguments; the
 * second padding argument is null.
 */
package app.kyc.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.dialog.OutlinedView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.util.DpUtils;

public final /* synthetic */ class HeaderPanelBuilder extends Lambda implements Function1 {
    public HeaderPanelBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before the view is created, so no height or padding is
        // applied.
        Intrinsics.checkNotNullParameter(context, "context");
        OutlinedView outlined = new OutlinedView(context);
        Component.setHeight(outlined, null, DpUtils.dp(48), 1, null);
        Spacing spacing = Spacing.x16;
        Component.setPaddings(outlined, spacing, null, spacing, spacing, 2, null);
        return outlined;
    }
}
