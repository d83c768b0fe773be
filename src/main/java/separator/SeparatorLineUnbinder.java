/*
 * Clears a DividerView's state by setting the state field to null, then returns Unit.
 */
package separator;

import divider.DividerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Unbinds a separator line item (and, as SeparatorSpaceUnbinder, a space item): its view drops
 * its state, so the next bind starts afresh.
 */
public class SeparatorLineUnbinder extends Lambda<Unit> implements Function1<DividerView, Unit> {
    /**
     * One shared instance is enough because the unbinder keeps no fields of its own.
     */
    public static final SeparatorLineUnbinder INSTANCE = new SeparatorLineUnbinder();

    public SeparatorLineUnbinder() {
        super(1);
    }

    @Override
    public Unit invoke(DividerView view) {
        view.state = null;
        return Unit.INSTANCE;
    }
}
