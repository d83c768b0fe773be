/*
 * Tells whether a DropAreaView frame should show its error look. It writes true into the shared
 * BooleanRef for ERROR_HIGHLIGHT or RETRY_HIGHLIGHT, and updateStatusViews reads that flag right
 * after its update call.
 */
package app.dropdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ErrorHighlightCheck extends Lambda<Unit> implements Function1<DropAreaView.DropAreaState, Unit> {
    public final BooleanRef errorFlag;

    public ErrorHighlightCheck(BooleanRef booleanRef) {
        super(1);
        this.errorFlag = booleanRef;
    }

    @Override
    public Unit invoke(DropAreaView.DropAreaState state) {
        BooleanRef flag = this.errorFlag;
        // Every other status, DEFAULT included, gives false.
        flag.element = state.status == DropAreaStatus.ERROR_HIGHLIGHT || state.status == DropAreaStatus.RETRY_HIGHLIGHT;
        return Unit.INSTANCE;
    }
}
