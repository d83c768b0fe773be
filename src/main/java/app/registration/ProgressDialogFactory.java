/*
 * Builds a SingleActionView for a Context, passing BmoneyViewFactoryRef.INSTANCE to its
 * constructor. It sets spacing x16 and x0 before returning, and each call creates a new view.
 */
package app.registration;

import android.content.Context;
import actions.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogFactory extends Lambda implements Function1 {

    public ProgressDialogFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Component newSingleAction = new SingleActionView(context, BmoneyViewFactoryRef.INSTANCE);
        newSingleAction.setSpacing(Spacing.x16, Spacing.x0);
        return newSingleAction;
    }
}
