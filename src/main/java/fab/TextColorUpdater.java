/*
 * Callback passed to update for a TextButtonState: it copies the state's disabled color into a
 * shared IntRef, which TextButton.render then reads to color the underline. It leaves the state
 * unchanged.
 */
package fab;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextColorUpdater extends Lambda implements Function1 {

    public final IntRef colorHolder;

    @Override
    public Object invoke(Object objTextButtonState) {
        TextButton.TextButtonState state = (TextButton.TextButtonState) objTextButtonState;
        Intrinsics.checkNotNullParameter(state, "$this$state");

        this.colorHolder.element = state.colors.getDisabledColor();
        return Unit.INSTANCE;
    }

    public TextColorUpdater(IntRef colorHolder) {
        super(1);
        this.colorHolder = colorHolder;
    }
}
