/*
 * Stateless unbinder, shared as INSTANCE, that clears a StatefulComponent's state. DanaItemBinder
 * sets it on the insufficient-balance callout row so that a reused view drops its old message.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RefreshProfileAction extends Lambda implements Function1 {
    /**
     * It captures nothing, so the same instance is reused across items.
     */
    public static final RefreshProfileAction INSTANCE = new RefreshProfileAction();

    public RefreshProfileAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulComponent statefulComponent = (StatefulComponent) obj;
        Intrinsics.checkNotNullParameter(statefulComponent, "it");
        statefulComponent.clearState();
        return Unit.INSTANCE;
    }
}
