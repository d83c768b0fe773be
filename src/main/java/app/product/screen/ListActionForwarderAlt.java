/*
 * Forwards one SeparatorLineView.SeparatorLineModel binder to the bind method of whatever
 * StatefulContainerComponent it is called with, and returns Unit.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.components.SeparatorLineView;

public final class ListActionForwarderAlt extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Stored at construction and shared by every component this instance binds.
     */
    public final Function1<? super SeparatorLineView.SeparatorLineModel, Unit> action;

    public ListActionForwarderAlt(Function1<? super SeparatorLineView.SeparatorLineModel, Unit> function1) {
        super(1);
        this.action = function1;
    }


    /**
     * invoke only calls invoke2 and returns Unit.INSTANCE, which fits Function1's contract.
     */
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.bind(this.action);
    }
}
