/*
 * Rebuilds a DropAreaView's frame flags and status animation from a state. It runs when the window
 * becomes visible again, through update.
 */
package app.dropdown;

import app.dropdown.DropAreaView.DropAreaState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshStateAction extends Lambda<Unit> implements Function1<DropAreaState, Unit> {
    public final DropAreaView owner;

    public RefreshStateAction(DropAreaView dropAreaView) {
        super(1);
        this.owner = dropAreaView;
    }

    @Override
    public Unit invoke(DropAreaState state) {
        // updateStatusViews runs before updateLoading, matching the order used in render.
        this.owner.updateStatusViews(state);
        this.owner.updateLoading(state);
        return Unit.INSTANCE;
    }
}
