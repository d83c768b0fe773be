/*
 * Applies a callout's font style and its severity's title colour to a text list state; CalloutView
 * runs it after the bullets are bound so these values win.
 */
package app.feedback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.notice.MessageView;
import kotlin.jvm.internal.Intrinsics;
import app.textlist.TextListMv;
import typography.TypographyToken;
import kotlin.Unit;

public final class CalloutStyleBinder extends Lambda implements Function1 {
    public final MessageView.MessageConfig config;

    public CalloutStyleBinder(MessageView.MessageConfig prState) {
        super(1);
        this.config = prState;
    }

    @Override
    public Object invoke(Object obj) {
        TextListMv.TextListMvState textListMvState = (TextListMv.TextListMvState) obj;
        Intrinsics.checkNotNullParameter(textListMvState, "$this$bind");
        TypographyToken fontStyle = this.config.fontStyle;
        // A null font style throws here instead of being stored on the list state.
        Intrinsics.checkNotNullParameter(fontStyle, "<set-?>");
        textListMvState.typeface = fontStyle;
        textListMvState.color = this.config.colors.getTitleColor();
        return Unit.INSTANCE;
    }
}
