package app.information;

import actionitem.ActionItemView;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Fills a SingleActionView row: the hint becomes the title and a tap dismisses the fragment.
 */
public final class SearchItemBinder extends i_2 implements l_2 {
    public final InformationState info;
    public final InformationFragment fragment;

    public SearchItemBinder(InformationState informationState, InformationFragment informationFragment) {
        super(1);
        info = informationState;
        fragment = informationFragment;
    }

    @Override
    public Object k(Object obj) {
        ActionItemView.SingleActionState singleActionState = (ActionItemView.SingleActionState) obj;
        // Throws if the state is null, naming the receiver "$this$newItem".
        f_2.k(singleActionState, "$this$newItem");
        // RenderInformation adds this row only when the hint is non-null and not flagged by j_2.J.
        singleActionState.title = info.hint;
        singleActionState.action = new DismissOnClick(fragment);
        return Unit.INSTANCE;
    }
}
