/*
 * View factory that builds a fresh AccordionHeaderView on every call, one per Context passed in.
 */
package app.detail.items;

import android.content.Context;

import app.dialog.AccordionHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewFactoryBuilder extends Lambda<AccordionHeaderView> implements Function1<Context, AccordionHeaderView> {
    public ViewFactoryBuilder() {
        super(1);
    }

    @Override
    public AccordionHeaderView invoke(Context arg) {
        // A null context throws here, so the view constructor never receives null.
        Intrinsics.checkNotNullParameter((Context) arg, "context");

        return new AccordionHeaderView((Context) arg);
    }
}
