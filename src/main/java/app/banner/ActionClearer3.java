/*
 * Stateless unbinder callback: given a stateful container component, it clears that component's
 * state and returns Unit, so the single shared INSTANCE can be reused across items.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ActionClearer3 extends Lambda<Unit> implements Function1<StatefulContainerComponent<?, ?>, Unit> {
    public static final ActionClearer3 INSTANCE = new ActionClearer3();

    public ActionClearer3() {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent<?, ?> container) {
        Intrinsics.checkNotNullParameter(container, "it");
        container.clearState();
        return Unit.INSTANCE;
    }
}
