/*
 * Function object that holds a click handler and installs it on each StatefulContainerComponent it
 * is invoked with, returning Unit.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

import kotlin.Unit;

public final class ForwardClickListener extends Lambda implements Function1 {

    /**
     * Passed unchanged to setOnClick, so every container this object is applied to shares this
     * same handler instance.
     */
    public final Function1 onClick;

    public ForwardClickListener(Function1 function1) {
        super(1);
        this.onClick = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setOnClick(this.onClick);
        return Unit.INSTANCE;
    }

}
