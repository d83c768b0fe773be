/*
 * When invoked, passes the stored function to StatefulComponent.setup. The body is the same as in
 * ConfirmDanaClickAction and ForwardClickAction; only the captured function differs.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DanaRegisterRefreshAction extends Lambda implements Function1 {
    public final /* synthetic */ Function1 $onComplete;

    public DanaRegisterRefreshAction(Function1 function1) {
        super(1);
        // Applied to the component on each bind and never called directly here.
        $onComplete = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulComponent statefulComponent = (StatefulComponent) obj;
        Intrinsics.checkNotNullParameter(statefulComponent, "it");
        statefulComponent.setup($onComplete);
        return Unit.INSTANCE;
    }
}
