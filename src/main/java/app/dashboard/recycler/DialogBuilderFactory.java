/*
 * Kotlin function object that takes a Context, builds a SingleActionView bound to
 * CreatePreferenceStore.INSTANCE, sets its spacing to Spacing.x16 and Spacing.x0, and returns it
 * as a Component.
 */
package app.dashboard.recycler;

import android.content.Context;

import actions.SingleActionView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;

public final class DialogBuilderFactory extends Lambda implements Function1 {

    public DialogBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes this cast and is then rejected by the check below, which names
        // the parameter "context".
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Component singleActionView = new SingleActionView(context, CreatePreferenceStore.INSTANCE);
        singleActionView.setSpacing(Spacing.x16, Spacing.x0);
        return singleActionView;
    }

}
