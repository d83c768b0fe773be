/*
 * Typed variant of the progress-bar factory. It makes the same createProgressBarView call, returns
 * the result as a CalloutView and applies x16 to both spacing arguments of updateSpacing.
 */
package app.transaction.detail2;

import android.content.Context;
import app.devops.ProgressBarFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.feedback.CalloutView;
import app.ui.Spacing;

public final class DefaultBuilderFactory2 extends Lambda<CalloutView> implements Function1<Context, CalloutView> {

    public DefaultBuilderFactory2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final CalloutView invoke(Context obj) {
        Context context = (Context) obj;
        // The Function1<Context, CalloutView> signature fixes the return type, so callers get a
        // CalloutView without casting.
        CalloutView createProgressBarView = ProgressBarFactory.createProgressBarView(context, "context", context);
        Spacing spacing = Spacing.x16;
        createProgressBarView.updateSpacing(spacing, spacing);
        return createProgressBarView;
    }
}
