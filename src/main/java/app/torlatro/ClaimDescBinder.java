/*
 * Fills a text block's state with the claim description string and centres it.
 */
package app.torlatro;

import android.view.Gravity;

import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimDescBinder extends Lambda implements Function1 {
    public final TorlaTroFragment screen;

    @Override
    public Object invoke(Object o) {
        // The argument is a loading-text state, written through the fields of its plain-text
        // supertype.
        PlainTextWidget.PlainTextState textState = (LoadingTextContainer.LoadingTextState) o;
        textState.text = screen.getString(com.quadenex.android.R.string.claim_bonus_desc);
        // Only text and gravity are set; other fields such as maxLines keep whatever the state
        // already held.
        textState.gravity = Gravity.CENTER;
        return Unit.INSTANCE;
    }

    public ClaimDescBinder(TorlaTroFragment screen) {
        super(1);
        this.screen = screen;
    }
}
