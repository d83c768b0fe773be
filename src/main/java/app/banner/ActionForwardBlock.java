/*
 * Adapts a stored one-argument function into a configuration step for a swatch container. When it
 * is invoked with the container, it hands that function to configure and returns Unit.
 */
package app.banner;

import app.dialog.ColorSwatchView;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionForwardBlock extends Lambda<Unit> implements Function1<StatefulContainerComponent<ColorSwatchView.SwatchState, ?>, Unit> {
    /**
     * Function handed unchanged to configure on every invocation. It is untyped, so nothing here
     * checks what it accepts.
     */
    public final Function1 action;

    public ActionForwardBlock(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(StatefulContainerComponent<ColorSwatchView.SwatchState, ?> statefulContainerComponent) {
        StatefulContainerComponent<ColorSwatchView.SwatchState, ?> statefulContainerComponent2 = statefulContainerComponent;
        // A null container is rejected here, before configure is reached.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.configure(this.action);
        return Unit.INSTANCE;
    }
}
