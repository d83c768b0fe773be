/*
 * When invoked with a StatefulComponent, hands it the stored configuration function through setup.
 * DanaItemBinder uses it to apply the insufficient-balance message when the callout row binds.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfirmDanaClickAction extends Lambda implements Function1 {
    public final /* synthetic */ Function1 $callback;

    public ConfirmDanaClickAction(Function1 function1) {
        super(1);
        // Kept as given and applied on every bind; this class never calls it directly.
        $callback = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulComponent statefulComponent = (StatefulComponent) obj;
        Intrinsics.checkNotNullParameter(statefulComponent, "it");
        statefulComponent.setup($callback);
        return Unit.INSTANCE;
    }
}
