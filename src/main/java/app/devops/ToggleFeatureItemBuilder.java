package app.devops;

import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;

import kotlin.Unit;

public final class ToggleFeatureItemBuilder extends mk.i_2 implements lk.l_2 {
    public static final ToggleFeatureItemBuilder instance = new ToggleFeatureItemBuilder();

    public ToggleFeatureItemBuilder() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        // Only the label is set. The cast fails with a ClassCastException for any TextState that
        // is not a LoadingTextState.
        PlainTextWidget.PlainTextState loadingTextState = (LoadingTextContainer.LoadingTextState) o;
        rg.f_2.k(loadingTextState, "$this$newItem");
        loadingTextState.text = "Toggles Feature";
        return Unit.INSTANCE;
    }
}
