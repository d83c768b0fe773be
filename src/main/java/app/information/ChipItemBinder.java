package app.information;

import kotlin.Unit;
import lk.l_2;
import app.image.LoadingTextContainer;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Puts the state headline into the title row's loading text state.
 */
public final class ChipItemBinder extends i_2 implements l_2 {
    public final InformationState info;

    public ChipItemBinder(InformationState informationState) {
        super(1);
        info = informationState;
    }

    @Override
    public Object k(Object obj) {
        LoadingTextContainer.LoadingTextState loadingTextState = (LoadingTextContainer.LoadingTextState) obj;
        f_2.k(loadingTextState, "$this$newItem");
        // This row is added only when the headline is non-null and not flagged by j_2.J, so the
        // text is never null here.
        loadingTextState.text = info.headline;
        return Unit.INSTANCE;
    }
}
