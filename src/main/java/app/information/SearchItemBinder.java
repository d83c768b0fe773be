/*
 * Binds the hint into a single-action row: the hint becomes the title, and clicking dismisses the
 * information sheet with a result code through DismissOnClick.
 */
package app.information;

import app.ui.action.SingleActionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemBinder extends Lambda implements Function1 {
    public final InformationState info;
    public final InformationFragment fragment;

    public SearchItemBinder(InformationState informationState, InformationFragment informationFragment) {
        super(1);
        info = informationState;
        fragment = informationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        // hint is read at bind time. RenderInformation builds this row only when the hint is
        // non-blank.
        singleActionState.title = info.hint;
        // A fresh DismissOnClick is made per bind, so each one captures the current fragment.
        singleActionState.action = new DismissOnClick(fragment);
        return Unit.INSTANCE;
    }
}
