/*
 * Sets a divider's state to use the stored spacing as its size and a fully transparent color. The
 * row therefore takes up room but shows no visible line.
 */
package separator;

import android.graphics.Color;

import divider.DividerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;

/**
 * The state of a separator space: a transparent gap of the given height.
 */
public final class SeparatorSpaceBinder extends Lambda<Unit> implements Function1<DividerView.State, Unit> {
    public final Spacing space;

    public SeparatorSpaceBinder(Spacing space) {
        super(1);
        this.space = space;
    }

    @Override
    public Unit invoke(DividerView.State state) {
        state.size = space;
        state.color = Color.TRANSPARENT;
        return Unit.INSTANCE;
    }
}
