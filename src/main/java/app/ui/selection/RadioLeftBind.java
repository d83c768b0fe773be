/*
 * Patch for a RadioItem's hidden spacer label: one line, a fixed gravity constant, and the state's
 * text and font; colours are left untouched.
 */
package app.ui.selection;

import kotlin.jvm.internal.Lambda;

import app.image.TextWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RadioLeftBind extends Lambda implements Function1 {
    public final RadioItem.RadioItemState state;

    public RadioLeftBind(int gravity, RadioItem.RadioItemState radioItemState) {
        super(1);
        this.state = radioItemState;
    }

    @Override 
    public Object invoke(Object obj) {
        TextWidget.TextState textState = (TextWidget.TextState) obj;
        textState.maxLines = 1;
        textState.gravity = 8388627;
        textState.text = this.state.text;
        typography.TypographyToken token = this.state.font;
        textState.setFont(token);
        return Unit.INSTANCE;
    }
}
