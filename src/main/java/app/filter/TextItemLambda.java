/*
 * Sets a plain text widget's text to the captured string and its colour to ActionKeys.TEXT, the
 * same two assignments TitleItemLambda makes.
 */
package app.filter;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import app.sticky.ActionKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemLambda extends Lambda implements Function1 {
    public final String text;

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        // The string is stored as given; a null text is not checked here.
        plainTextState.text = this.text;
        plainTextState.textColor = ActionKeys.TEXT;
        return Unit.INSTANCE;
    }

    public TextItemLambda(String str) {
        super(1);
        this.text = str;
    }
}
