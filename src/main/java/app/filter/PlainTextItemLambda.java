/*
 * Sets a plain text widget's text to the captured string and leaves its colour and every other
 * setting as they are; TextItemLambda also sets ActionKeys.TEXT as the colour.
 */
package app.filter;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlainTextItemLambda extends Lambda implements Function1 {
    public final String text;

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        plainTextState.text = this.text;
        return Unit.INSTANCE;
    }

    public PlainTextItemLambda(String str) {
        super(1);
        this.text = str;
    }
}
