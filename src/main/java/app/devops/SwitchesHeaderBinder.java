package app.devops;

import app.image.PlainTextWidget;
import kotlin.Unit;

/**
 * Sets the section header text to "Switches". It keeps no state, so one INSTANCE is shared.
 */
public final class SwitchesHeaderBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SwitchesHeaderBinder INSTANCE = new SwitchesHeaderBinder();

    public SwitchesHeaderBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a PlainTextWidget.PlainTextState; any other type fails the cast.
        PlainTextWidget.PlainTextState state = (PlainTextWidget.PlainTextState) p1;
        state.text = "Switches";
        return Unit.INSTANCE;
    }
}
