/*
 * Binder that passes its stored function to StatefulComponent.setup. The body matches
 * ConfirmDanaClickAction, so only the captured function decides what the component shows.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ForwardClickAction extends Lambda implements Function1 {
    public final /* synthetic */ Function1 $callback;

    public ForwardClickAction(Function1 function1) {
        super(1);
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
