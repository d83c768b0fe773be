/*
 * Each time it is invoked, writes a fixed thickness of Spacing.x1 and the stored color int into a
 * divider's state. It overwrites whatever size and color the state held before.
 */
package separator;

import divider.DividerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;

/**
 * The state of a separator line: one x1 thick, in the given color.
 */
public final class SeparatorColorBinder extends Lambda<Unit> implements Function1<DividerView.State, Unit> {
    public final int color;

    public SeparatorColorBinder(int color) {
        super(1);
        this.color = color;
    }

    @Override
    public Unit invoke(DividerView.State state) {
        state.size = Spacing.x1;
        state.color = color;
        return Unit.INSTANCE;
    }
}
