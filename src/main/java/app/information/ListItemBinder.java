/*
 * Binds the information description into a web-text row and routes link clicks to the browser
 * through OpenUrlHandler.
 */
package app.information;

import app.ui.block.WebTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemBinder extends Lambda implements Function1 {
    public final InformationState info;
    public final InformationFragment fragment;

    public ListItemBinder(InformationState informationState, InformationFragment informationFragment) {
        super(1);
        info = informationState;
        fragment = informationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        WebTextView.WebTextState webTextState = (WebTextView.WebTextState) obj;
        Intrinsics.checkNotNullParameter(webTextState, "$this$newItem");
        // description may be null. It is passed through as is, and the value read is the one
        // present at bind time.
        webTextState.html = info.description;
        // A new handler is created on each bind, capturing the fragment so the URL opens with its
        // context.
        webTextState.onLinkClick = new OpenUrlHandler(fragment);
        return Unit.INSTANCE;
    }
}
