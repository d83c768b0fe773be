package app.tabs;

import kotlin.Unit;

import app.functions.Function1;

import app.coroutines.BooleanRef;
import app.coroutines.Lambda;

import app.intrinsics.Intrinsics;

/**
 * Copies the state's multiline flag into the caller's ref without changing the state.
 */
public final class FlagCopy extends Lambda implements Function1 {
    public final BooleanRef $initiallyMultiline;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TabComponent.State) obj, "$this$state");
        this.$initiallyMultiline.element = ((TabComponent.State) obj).multiline;
        return Unit.INSTANCE;
    }

    public FlagCopy(BooleanRef initiallyMultiline) {
        super(1);
        this.$initiallyMultiline = initiallyMultiline;
    }
}
