/*
 * Creates a new AccordionHeaderView for the given Context each time it is invoked, after checking
 * that the context is non-null. No view is reused between calls.
 */
package app.switching.detail;

import android.content.Context;

import app.dialog.AccordionHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressViewFactory extends Lambda<AccordionHeaderView> implements Function1<Context, AccordionHeaderView> {
    @Override
    public AccordionHeaderView invoke(Context o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new AccordionHeaderView(context);
    }

    public ProgressViewFactory() {
        super(1);
    }
}
