/*
 * View factory for accordion header items: given the item's Context, it returns a fresh
 * AccordionHeaderView for later binding with title and expansion state. A null context fails the
 * parameter check.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import app.dialog.AccordionHeaderView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextViewFactory extends Lambda<AccordionHeaderView> implements Function1<Context, AccordionHeaderView> {

    public ContextViewFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccordionHeaderView invoke(Context obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new AccordionHeaderView(context);
    }
}
