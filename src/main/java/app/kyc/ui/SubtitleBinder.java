package app.kyc.ui;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import kotlin.Unit;

/**
 * Sets the referenced subtitle as centered text, read at bind time.
 */
public final class SubtitleBinder extends mk.i_2 implements lk.l_2 {
    public final mk.u_2<String> $subtitle;

    public SubtitleBinder(mk.u_2<String> objectRef) {
        super(1);
        this.$subtitle = objectRef;
    }

    @Override
    public Object k(Object obj) {
        TextWidget.TextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        plainTextState.gravity = 1;
        plainTextState.text = this.$subtitle.a;
        return Unit.INSTANCE;
    }
}
