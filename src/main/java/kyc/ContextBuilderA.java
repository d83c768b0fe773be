/*
 * Given a Context, builds a CalloutView through ProgressBarFactory and pads it with Spacing.x16
 * before returning it.
 */
package kyc;

import android.content.Context;
import app.devops.ProgressBarFactory;
import app.feedback.CalloutView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextBuilderA extends Lambda implements Function1 {
    public ContextBuilderA() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        CalloutView overlayColor = ProgressBarFactory.createProgressBarView(context, "context", context);
        Spacing spacing = Spacing.x16;
        // Mask 8 marks the fourth padding argument as defaulted, so only the first three sides get
        // x16.
        Component.setPadding$default(overlayColor, spacing, spacing, spacing, null, 8, null);
        return overlayColor;
    }
}
