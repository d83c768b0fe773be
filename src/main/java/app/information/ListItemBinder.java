package app.information;

import app.ui.block.WebTextView;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Fills the web text row from the description. A tapped link is sent to the fragment's browser
 * launcher.
 */
public final class ListItemBinder extends i_2 implements l_2 {
    public final InformationState info;
    public final InformationFragment fragment;

    public ListItemBinder(InformationState informationState, InformationFragment informationFragment) {
        super(1);
        info = informationState;
        fragment = informationFragment;
    }

    @Override
    public Object k(Object obj) {
        WebTextView.WebTextState webTextState = (WebTextView.WebTextState) obj;
        f_2.k(webTextState, "$this$newItem");
        // The description may be null; this row is added in every case.
        webTextState.html = info.description;
        webTextState.onLinkClick = new OpenUrlHandler(fragment);
        return Unit.INSTANCE;
    }
}
