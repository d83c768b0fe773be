package app.kyc.ui;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import kotlin.Unit;

/**
 * Sets the referenced title string as centered text; read at bind time.
 */
public final class TitleBinder extends mk.i_2 implements lk.l_2 {
    public final mk.u_2<String> $title;

    public TitleBinder(mk.u_2<String> objectRef) {
        super(1);
        this.$title = objectRef;
    }

    @Override
    public Object k(Object obj) {
        TextWidget.TextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        plainTextState.gravity = 1;
        plainTextState.text = this.$title.a;
        return Unit.INSTANCE;
    }
}
