/*
 * State callback that copies three state fields, multiline, mode and scrollOffset, into captured
 * holders, so TabContentSync can read them after calling state. It only reads the state and writes
 * nothing back.
 */
package app.tabs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TabFlagsCopy extends Lambda implements Function1 {
    public final BooleanRef $findMultiline;
    public final IntRef $mode;
    public final IntRef $scrollOffset;

    @Override
    public Object invoke(Object obj) {
        TabComponent.State state = (TabComponent.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        // The holder names differ from the fields: findMultiline receives multiline, and the
        // scrollOffset holder receives a value that TabContentSync uses as the count of fixed
        // tabs.
        this.$findMultiline.element = state.multiline;
        this.$mode.element = state.mode;
        this.$scrollOffset.element = state.scrollOffset;
        return Unit.INSTANCE;
    }

    public TabFlagsCopy(BooleanRef findMultiline, IntRef mode, IntRef scrollOffset) {
        super(1);
        this.$findMultiline = findMultiline;
        this.$mode = mode;
        this.$scrollOffset = scrollOffset;
    }
}
