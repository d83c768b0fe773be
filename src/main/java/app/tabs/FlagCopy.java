/*
 * State callback that copies the state's multiline flag into a captured boolean holder, so the
 * code that created the holder can read the flag once the callback has run.
 */
package app.tabs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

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
