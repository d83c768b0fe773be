package app.detail.items;

import android.content.Context;

import app.dialog.AccordionHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new accordion header view for each Context passed in.
 */
public final class ViewFactoryBuilder extends Lambda implements Function1 {
    public ViewFactoryBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter((Context) arg, "context");

        return new AccordionHeaderView((Context) arg);
    }
}
