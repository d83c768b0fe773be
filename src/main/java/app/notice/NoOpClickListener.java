/*
 * Shared do-nothing click listener and the default actionListener of MessageConfig. invoke only
 * rejects a null view and returns Unit.
 */
package app.notice;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NoOpClickListener extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "$noName_0");
        return Unit.INSTANCE;
    }
}
