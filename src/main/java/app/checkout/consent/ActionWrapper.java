package app.checkout.consent;

import app.ui.StatefulContainerComponent;

import kotlin.Unit;

/**
 * Applies the stored action to a stateful container; it is used as the body of a reset.
 */
public final class ActionWrapper extends mk.i_2 implements lk.l_2 {
public final lk.l_2 action;

@Override // lk.l_2
public final Object k(Object it) {
    // The argument must be a StatefulContainerComponent, or the cast fails.
    StatefulContainerComponent $this$reset = (StatefulContainerComponent) it;
    rg.f_2.k($this$reset, "it");
    $this$reset.applyAction(this.action);
    return Unit.INSTANCE;
}

public ActionWrapper(lk.l_2 function1) {
    super(1);
    this.action = function1;
}
}
