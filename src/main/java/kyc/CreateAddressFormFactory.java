/*
 * Builds a CalloutView for a Context through ProgressBarFactory, gives it x16 margins and returns
 * it, so this function can serve wherever a Context-to-view factory is expected. Mask 8 sets only
 * bit 3, so only the fourth margin argument, passed as null, keeps its default while the other
 * three become x16.
 */
package kyc;

import android.content.Context;
import app.devops.ProgressBarFactory;
import app.feedback.CalloutView;
import app.ui.Component;
import app.ui.Spacing;

public final class CreateAddressFormFactory
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        CalloutView calloutView = ProgressBarFactory.createProgressBarView(context, "context", context);
        // the int mask marks which arguments take their default values
        Component.updateMargins$default(calloutView, Spacing.x16, Spacing.x16, Spacing.x16, null, 8, null);
        return calloutView;
    }

    public CreateAddressFormFactory() {
        super(1);
    }
}
