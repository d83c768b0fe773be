/*
 * Fills a plain text item with a captured title string and the shared title text colour from
 * ActionKeys. The title is stored at construction and applied on each invoke.
 */
package app.product2;

import app.sticky.ActionKeys;
import app.image.PlainTextWidget;
import kotlin.Unit;

public final class TitleItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ String title;

    public TitleItemBinder(String str) {
        super(1);
        this.title = str;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PlainTextWidget.PlainTextState) obj, "$this$newItem");
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        plainTextState.text = this.title;
        plainTextState.textColor = ActionKeys.titleTextColor;
        return Unit.INSTANCE;
    }
}
