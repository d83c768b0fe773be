/*
 * Builds a new AccordionHeaderView for the supplied Context, one fresh view per call.
 */
package app.switching.detail;

import android.content.Context;
import app.dialog.AccordionHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextViewFactory extends Lambda<AccordionHeaderView> implements Function1<Context, AccordionHeaderView> {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public AccordionHeaderView invoke(Context obj) {
        Context context = (Context) obj;
        // A null context fails here with an exception, before the view constructor is reached.
        Intrinsics.checkNotNullParameter(context, "context");
        return new AccordionHeaderView(context);
    }
}
