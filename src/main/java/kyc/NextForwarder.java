package kyc;

import kotlin.Unit;
import ui.Container;

/**
 * Posts the wrapped function to the container it is given and returns Unit.
 */
public final class NextForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $document;

    public NextForwarder(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$document = function1;
    }

    @Override
    public Object invoke(Object o) {
        Container container = (Container) o;
        // The function is queued, not run inline.
        container.post(this.$document);
        return Unit.INSTANCE;
    }
}
