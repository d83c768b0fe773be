/*
 * Patch for a CheckboxItem's hidden spacer label: one line, a fixed gravity constant, and the
 * state's text and font; colours are left untouched.
 */
package app.ui.selection;

import kotlin.jvm.internal.Lambda;

import app.image.TextWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CheckboxLeftBind extends Lambda implements Function1 {
    public final CheckboxItem.CheckboxItemState state;

    public CheckboxLeftBind(int gravity, CheckboxItem.CheckboxItemState checkboxItemState) {
        super(1);
        this.state = checkboxItemState;
    }

    @Override 
    public Object invoke(Object obj) {
        typography.TypographyToken token;
        TextWidget.TextState textState = (TextWidget.TextState) obj;
        textState.maxLines = 1;
        textState.gravity = 8388627;
        textState.text = this.state.text;
        token = this.state.font;
        textState.setFont(token);
        return Unit.INSTANCE;
    }
}
