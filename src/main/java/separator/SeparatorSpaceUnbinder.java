package separator;

import divider.DividerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Unbinds a separator space item: its view drops its state, so the next bind starts afresh.
 */
public final class SeparatorSpaceUnbinder extends Lambda<Unit> implements Function1<DividerView, Unit> {
    public static final SeparatorSpaceUnbinder INSTANCE = new SeparatorSpaceUnbinder();

    public SeparatorSpaceUnbinder() {
        super(1);
    }

    @Override
    public Unit invoke(DividerView view) {
        view.state = null;
        return Unit.INSTANCE;
    }
}
