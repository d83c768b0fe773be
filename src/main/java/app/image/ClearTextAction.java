/*
 * A shared, stateless function object that resets a TextState's autoLinkify to null. The next link
 * detection then falls back to linkifyDefault and, when that is false, rescans the text's spans.
 */
package app.image;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ClearTextAction extends Lambda implements Function1 {
    public static final ClearTextAction INSTANCE = new ClearTextAction();

    public ClearTextAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TextWidget.TextState state = (TextWidget.TextState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.autoLinkify = null;
        return Unit.INSTANCE;
    }
}
