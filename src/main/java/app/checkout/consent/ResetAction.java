/*
 * A stateless function, shared through the single INSTANCE, that clears the state of the
 * StatefulContainerComponent it receives and returns Unit.
 */
package app.checkout.consent;

import app.ui.StatefulContainerComponent;

import kotlin.Unit;

public final class ResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
/**
 * It has no fields, so this one instance serves every reset.
 */
public static final ResetAction INSTANCE = new ResetAction();

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object it) {
    StatefulContainerComponent $this$reset = (StatefulContainerComponent) it;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reset, "it");
    $this$reset.clearState();
    return Unit.INSTANCE;
}

public ResetAction() {
    super(1);
}
}
