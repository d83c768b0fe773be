/*
 * Builds the callout component for the insufficient-balance row in DanaItemBinder. It applies
 * Spacing.x16 and Spacing.x0 through updateSpacing before returning the component.
 */
package checkout.subscription2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.callout.CalloutViewFactory;
import kotlin.jvm.functions.Function1;

public final class ContextRequestFactory extends Lambda implements Function1 {
    public ContextRequestFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A fresh component is built on every call, so each item gets its own view.
        Component createProgressBarView = CalloutViewFactory.create(context, "context", context);
        createProgressBarView.updateSpacing(Spacing.x16, Spacing.x0);
        return createProgressBarView;
    }
}
