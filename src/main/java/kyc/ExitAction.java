package kyc;

import kotlin.Unit;
import ui.Container;

/**
 * Stateless singleton that closes the container.
 */
public final class ExitAction extends mk.i_2 implements lk.l_2 {
    public static final ExitAction INSTANCE = new ExitAction();

    public ExitAction() {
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
