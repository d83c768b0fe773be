/*
 * Wraps a stored function so that, when called with a StatefulContainerComponent, it hands that
 * function to the component's applyAction and returns Unit.
 */
package app.checkout.consent;

import app.ui.StatefulContainerComponent;

import kotlin.Unit;

public final class ActionWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
public final kotlin.jvm.functions.Function1 action;

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object it) {
    // Any argument that is not a StatefulContainerComponent fails here with ClassCastException.
    StatefulContainerComponent $this$reset = (StatefulContainerComponent) it;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reset, "it");
    $this$reset.applyAction(this.action);
    return Unit.INSTANCE;
}

public ActionWrapper(kotlin.jvm.functions.Function1 function1) {
    super(1);
    this.action = function1;
}
}
