/*
 * Creates a new EmptyView for the given Context after rejecting a null argument, so each call
 * returns a fresh view.
 */
package app.kyc.form2;

import android.content.Context;

import app.ui.sheet.EmptyView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewFactory extends Lambda implements Function1 {
    public ViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new EmptyView(context);
    }
}
