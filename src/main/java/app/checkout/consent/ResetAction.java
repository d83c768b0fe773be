package app.checkout.consent;

import app.ui.StatefulContainerComponent;

import kotlin.Unit;

/**
 * Shared stateless reset action; it clears the state of the container it receives.
 */
public final class ResetAction extends mk.i_2 implements lk.l_2 {
/**
 * A single instance is enough because the action holds no fields.
 */
public static final ResetAction INSTANCE = new ResetAction();

@Override // lk.l_2
public final Object k(Object it) {
    StatefulContainerComponent $this$reset = (StatefulContainerComponent) it;
    rg.f_2.k($this$reset, "it");
    $this$reset.clearState();
    return Unit.INSTANCE;
}

public ResetAction() {
    super(1);
}
}
