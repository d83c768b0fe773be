/*
 * Decides whether a DropAreaView should show its status animation. When applied to a state, it
 * writes the answer into the shared BooleanRef, which the caller reads right after its update
 * call.
 */
package app.dropdown;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ActiveStateCheck extends Lambda<Unit> implements Function1<DropAreaView.DropAreaState, Unit> {
    public final BooleanRef result;

    public ActiveStateCheck(BooleanRef booleanRef) {
        super(1);
        this.result = booleanRef;
    }

    @Override
    public Unit invoke(DropAreaView.DropAreaState state) {
        BooleanRef flag = this.result;
        // True only if the state is active, the status is not DEFAULT, the status has a positive
        // icon resource and an image is set. SUCCESS also counts, but only while the last recorded
        // animation is the loading one, so a success that follows loading is animated once.
        flag.element = (state.status != DropAreaStatus.SUCCESS || state.animationRes == R.raw.drop_area_loading) && state.active && state.status.iconRes > 0 && state.status != DropAreaStatus.DEFAULT && state.imageSpec.image != null;
        return Unit.INSTANCE;
    }
}
