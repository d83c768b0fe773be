/*
 * View factory that takes the item's Context, obtains a Component from
 * ProgressBarFactory.createProgressBarView and sets both of its spacing arguments to Spacing.x16
 * before returning it.
 */
package app.transaction.detail2;

import android.content.Context;
import app.devops.ProgressBarFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class DefaultBuilderFactory extends Lambda implements Function1 {

    public DefaultBuilderFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Component createProgressBarView = ProgressBarFactory.createProgressBarView(context, "context", context);
        // One Spacing value fills both arguments, so changing x16 here changes both sides
        // together.
        Spacing spacing = Spacing.x16;
        createProgressBarView.updateSpacing(spacing, spacing);
        return createProgressBarView;
    }
}
