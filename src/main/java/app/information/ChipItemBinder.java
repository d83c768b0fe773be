/*
 * Binds the headline into a loading-text row state. RenderInformation uses it, wrapped in
 * ActionWrapperD, for the TitleBlockView row.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.image.LoadingTextContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChipItemBinder extends Lambda implements Function1 {
    /**
     * Captured once. Its fields are read only when invoke runs.
     */
    public final InformationState info;

    public ChipItemBinder(InformationState informationState) {
        super(1);
        info = informationState;
    }

    @Override
    public Object invoke(Object obj) {
        LoadingTextContainer.LoadingTextState loadingTextState = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        // Reads headline at bind time, so a headline changed before binding is what the row shows.
        // RenderInformation only builds this row when the headline is non-blank.
        loadingTextState.text = info.headline;
        return Unit.INSTANCE;
    }
}
