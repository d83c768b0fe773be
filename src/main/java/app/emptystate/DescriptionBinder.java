/*
 * Copies an EmptyStateModel's description and description colour into a PlainTextState, with
 * gravity fixed at 17 and at most three lines.
 */
package app.emptystate;

import app.image.PlainTextWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptionBinder extends Lambda implements Function1 {

    public final EmptyStateContainer.EmptyStateModel state;

    public final Object invoke(Object obj) {
        PlainTextWidget.PlainTextState bind = (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        String str = this.state.description;
        // An unset description throws UninitializedPropertyAccessException before the state is
        // touched; setDescription rejects null, but the public field can be left unset.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        bind.text = str;
        bind.gravity = 17;
        bind.maxLines = 3;
        bind.textColor = this.state.descriptionColor;
        return Unit.INSTANCE;
    }

    public DescriptionBinder(EmptyStateContainer.EmptyStateModel emptyStateModel) {
        super(1);
        this.state = emptyStateModel;
    }
}
