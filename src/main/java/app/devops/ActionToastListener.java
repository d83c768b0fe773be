/*
 * A click handler, shared through the single instance field, that shows an "Action Clicked" toast
 * using the clicked view's context.
 */
package app.devops;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;

public final class ActionToastListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ActionToastListener instance = new ActionToastListener();

    public ActionToastListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // The duration argument 1 is Toast.LENGTH_LONG; a null view throws before any toast is
        // built.
        Toast.makeText(view.getContext(), "Action Clicked", 1).show();
        return Unit.INSTANCE;
    }
}
