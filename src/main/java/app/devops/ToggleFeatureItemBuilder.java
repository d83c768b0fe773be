/*
 * Sets the text of a loading text state to "Toggles Feature". The argument is cast to
 * LoadingTextContainer.LoadingTextState but used as a PlainTextWidget.PlainTextState, so only that
 * text field changes.
 */
package app.devops;

import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;

import kotlin.Unit;

public final class ToggleFeatureItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ToggleFeatureItemBuilder instance = new ToggleFeatureItemBuilder();

    public ToggleFeatureItemBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        PlainTextWidget.PlainTextState loadingTextState = (LoadingTextContainer.LoadingTextState) o;
        // A null state throws here, before the text is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        loadingTextState.text = "Toggles Feature";
        return Unit.INSTANCE;
    }
}
