package kyc;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Posts the wrapped function to the container it is given and returns Unit.
 */
public final class SubmitForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $document;

    public SubmitForwarder(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$document = function1;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        // The function is queued, not run inline.
        container.updateState(this.$document);
        return Unit.INSTANCE;
    }
}
