/*
 * Forwards the stored click function to whichever stateful container component invoke receives,
 * using setOnClick. The Kotlin parameter check throws for a null component before anything is set.
 */
package app.product2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ForwardClickAction4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ kotlin.jvm.functions.Function1 listener;

    public ForwardClickAction4(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.listener = function1;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StatefulContainerComponent) obj, "it");
        ((StatefulContainerComponent) obj).setOnClick(this.listener);
        return Unit.INSTANCE;
    }
}
