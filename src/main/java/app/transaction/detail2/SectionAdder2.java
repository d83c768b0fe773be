package app.transaction.detail2;

import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;

/**
 * Item binder that builds the container with the wrapped item builder.
 */
public final class SectionAdder2 extends Lambda implements Function1 {
    public final Function1 $action;

    public SectionAdder2(Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.build(this.$action);
        return Unit.INSTANCE;
    }
}
