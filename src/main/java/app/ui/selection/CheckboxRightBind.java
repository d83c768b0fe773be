/*
 * Patch for a CheckboxItem's visible label. It copies gravity, font, colours and text from the
 * state, and lets the text wrap with no line limit. It clears strike-through and link style, and
 * turns default link detection on only when the state is enabled.
 */
package app.ui.selection;

import kotlin.jvm.internal.Lambda;

import app.image.TextWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CheckboxRightBind extends Lambda implements Function1 {
    public final CheckboxItem.CheckboxItemState state;
    public final CheckboxItem item;

    public CheckboxRightBind(int gravity, CheckboxItem.CheckboxItemState checkboxItemState, CheckboxItem checkboxItem) {
        super(1);
        this.state = checkboxItemState;
        this.item = checkboxItem;
    }

    @Override 
    public Object invoke(Object obj) {
        typography.TypographyToken token;
        TextWidget.TextState textState = (TextWidget.TextState) obj;
        textState.gravity = 8388627;
        token = this.state.font;
        textState.setFont(token);
        CheckboxItem.CheckboxItemState checkboxItemState = this.state;
        textState.maxLines = Integer.MAX_VALUE;
        // The item's labelColor is used whether or not the state is enabled, unlike the radio
        // label.
        textState.textColor = this.item.labelColor;
        textState.setColors(checkboxItemState.colors);
        textState.strikeThrough = false;
        textState.linkStyle = null;
        textState.linkifyDefault = checkboxItemState.enabled;
        textState.text = checkboxItemState.text;
        return Unit.INSTANCE;
    }
}
