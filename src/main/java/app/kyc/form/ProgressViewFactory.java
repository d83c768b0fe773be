/*
 * Creates a new OfflineView for each non-null Context it receives and does no further setup on the
 * view.
 */
package app.kyc.form;

import android.content.Context;
import ui.screens.OfflineView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object receiver) {
        Context context = (Context) receiver;
        Intrinsics.checkNotNullParameter(context, "context");
        return new OfflineView(context);
    }

    public ProgressViewFactory() {
      super(1);
    }
}
