package kyc;

import kotlin.Unit;
import ui.Container;

/**
 * Stateless singleton that closes the container.
 */
public final class FinishAction extends mk.i_2 implements lk.l_2 {
    public static final FinishAction INSTANCE = new FinishAction();

    public FinishAction() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Container container = (Container) o;
        // Closes the container and does nothing else.
        container.close();
        return Unit.INSTANCE;
    }
}
