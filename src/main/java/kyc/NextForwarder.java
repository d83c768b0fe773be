package kyc;

import kotlin.Unit;
import ui.Container;

/**
 * Posts the wrapped function to the container it is given and returns Unit.
 */
public final class NextForwarder extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 $document;

    public NextForwarder(lk.l_2 function1) {
        super(1);
        this.$document = function1;
    }

    @Override
    public Object k(Object o) {
        Container container = (Container) o;
        // The function is queued, not run inline.
        container.post(this.$document);
        return Unit.INSTANCE;
    }
}
