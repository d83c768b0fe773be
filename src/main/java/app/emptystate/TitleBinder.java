/*
 * Copies an EmptyStateModel's title and title colour into a PlainTextState, with gravity fixed at
 * 17 and at most two lines, one fewer than the description.
 */
package app.emptystate;

import app.image.PlainTextWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleBinder extends Lambda implements Function1 {

    public final EmptyStateContainer.EmptyStateModel state;

    public final Object invoke(Object obj) {
        PlainTextWidget.PlainTextState bind = (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        String str = this.state.title;
        // An unset title throws UninitializedPropertyAccessException; setTitle rejects null, but
        // the public field can still be left null.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        bind.text = str;
        bind.gravity = 17;
        bind.maxLines = 2;
        bind.textColor = this.state.titleColor;
        return Unit.INSTANCE;
    }

    public TitleBinder(EmptyStateContainer.EmptyStateModel emptyStateModel) {
        super(1);
        this.state = emptyStateModel;
    }
}
