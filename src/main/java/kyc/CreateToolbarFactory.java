/*
 * Builds a CalloutView for a Context, sets x16 spacing in the first three spacing slots with the
 * fourth left null, and returns the view.
 */
package kyc;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.callout.CalloutViewFactory;
import app.feedback.CalloutView;
import kotlin.jvm.functions.Function1;
import app.ui.Component;
import app.ui.Spacing;

public final class CreateToolbarFactory extends Lambda implements Function1 {
    public CreateToolbarFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context2 = (Context) obj;
        CalloutView calloutView = CalloutViewFactory.create(context2, "context", context2);
        // One Spacing value is reused for all three slots, so changing it here changes them
        // together.
        Spacing spacing = Spacing.x16;
        Component.setSpacing(calloutView, spacing, spacing, spacing, null, 8, null);
        return calloutView;
    }
}
