/*
 * Creates an AccordionHeaderView for a Context; its title and expanded flag come later from an
 * AccordionState binder such as RedemptionDetailBinder.
 */
package app.detail.items;

import android.content.Context;

import app.dialog.AccordionHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowFactory extends Lambda<AccordionHeaderView> implements Function1<Context, AccordionHeaderView> {

    public RowFactory() {
        super(1);
    }

    @Override
    public final AccordionHeaderView invoke(Context p1) {
        Context context = (Context) p1;
        // A null context fails here instead of inside the view constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        return new AccordionHeaderView(context);
    }
}
