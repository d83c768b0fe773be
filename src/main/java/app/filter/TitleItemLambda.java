/*
 * Gives a plain text widget the captured string as text and ActionKeys.TEXT as its colour; other
 * settings of the state are left untouched.
 */
package app.filter;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import app.sticky.ActionKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleItemLambda extends Lambda implements Function1 {
    public final String text;

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        // The text comes from the constructor argument and is assigned without a null check.
        plainTextState.text = this.text;
        plainTextState.textColor = ActionKeys.TEXT;
        return Unit.INSTANCE;
    }

    public TitleItemLambda(String str) {
        super(1);
        this.text = str;
    }
}
