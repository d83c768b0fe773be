/*
 * Builds an OutlinedView for a non-null Context: setSize with mask 1 leaves the null first
 * argument at its default and sets the second to DpUtils.dp(48), then margins are applied before
 * the view is returned.
 */
package kyc;

import android.content.Context;
import app.dialog.OutlinedView;
import app.ui.Component;
import app.ui.Spacing;
import app.util.DpUtils;

public final class CreateRegistrationFormFactory
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        OutlinedView outlinedView = new OutlinedView(context);
        // the int mask marks which arguments take their default values
        Component.setSize$default(outlinedView, null, DpUtils.dp(48), 1, null);
        // Mask 2 sets only bit 1, so the null second margin is left at its default and the other
        // three margins are set to x16.
        Component.updateMargins$default(outlinedView, Spacing.x16, null, Spacing.x16, Spacing.x16, 2, null);
        return outlinedView;
    }

    public CreateRegistrationFormFactory() {
        super(1);
    }
}
