/*
 * Stateless action, shared as INSTANCE, that clears a StatefulComponent's state when invoked. A
 * component it is used on therefore starts again without its earlier content.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RefreshAccountAction extends Lambda implements Function1 {
    /**
     * It captures nothing, so one instance can serve every item.
     */
    public static final RefreshAccountAction INSTANCE = new RefreshAccountAction();

    public RefreshAccountAction() {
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
