/*
 * State callback that reads no field of the state and only sets its captured boolean holder to
 * false, so a holder passed in reads false after each run.
 */
package app.tabs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFlagUpdate extends Lambda implements Function1 {
    public final BooleanRef $findMultiline;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TabComponent.State) obj, "$this$state");
        this.$findMultiline.element = false;
        return Unit.INSTANCE;
    }

    public ClearFlagUpdate(BooleanRef findMultiline, int size) {
        super(1);
        this.$findMultiline = findMultiline;
    }
}
