/*
 * Decides whether updateLoading plays the status animation or jumps to its last frame. It writes
 * the answer into the shared BooleanRef that updateLoading reads right after its update call.
 */
package app.dropdown;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ProgressCheck extends Lambda<Unit> implements Function1<DropAreaView.DropAreaState, Unit> {
    public final BooleanRef progressFlag;

    public ProgressCheck(BooleanRef booleanRef) {
        super(1);
        this.progressFlag = booleanRef;
    }

    @Override
    public Unit invoke(DropAreaView.DropAreaState state) {
        BooleanRef flag = this.progressFlag;
        // True for PROGRESS. Also true for any non-DEFAULT status whose previous pass showed the
        // loading animation, so that the step after loading plays too.
        flag.element = state.status == DropAreaStatus.PROGRESS || (state.animationRes == R.raw.drop_area_loading && state.status != DropAreaStatus.DEFAULT);
        return Unit.INSTANCE;
    }
}
