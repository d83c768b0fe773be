/*
 * Sets up a SingleActionState as a secondary-style button titled "Force Empty Auth State" whose
 * action is StockClickHandler.instance. The single shared instance holds no state, so it serves
 * every item.
 */
package app.devops;

import kotlin.Unit;

import app.ui.action.SingleActionView;

import app.ui.button.ButtonBase;

public final class ForceEmptyAuthItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ForceEmptyAuthItemBuilder instance = new ForceEmptyAuthItemBuilder();

    public ForceEmptyAuthItemBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) o;
        // A null state throws here, before any field is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        singleActionState.title = "Force Empty Auth State";
        singleActionState.setStyle(ButtonBase.ButtonVariant.SECONDARY);
        // A click therefore launches a RenderCoroutine in GlobalScope through StockClickHandler,
        // not bound to any screen's lifecycle.
        singleActionState.action = StockClickHandler.instance;
        return Unit.INSTANCE;
    }
}
