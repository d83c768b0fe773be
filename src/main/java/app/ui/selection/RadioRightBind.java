/*
 * Patch for a RadioItem's visible label. It copies gravity, font, colours and text from the state
 * and lets the text wrap with no line limit. It clears strike-through, link style and default link
 * detection.
 */
package app.ui.selection;

import kotlin.jvm.internal.Lambda;

import app.image.TextWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RadioRightBind extends Lambda implements Function1 {
    public final RadioItem.RadioItemState state;
    public final RadioItem item;

    public RadioRightBind(int gravity, RadioItem.RadioItemState radioItemState, RadioItem radioItem) {
        super(1);
        this.state = radioItemState;
        this.item = radioItem;
    }

    @Override 
    public Object invoke(Object obj) {
        TextWidget.TextState textState = (TextWidget.TextState) obj;
        textState.gravity = 8388627;
        typography.TypographyToken token = this.state.font;
        textState.setFont(token);
        RadioItem.RadioItemState radioItemState = this.state;
        textState.maxLines = Integer.MAX_VALUE;
        RadioItem radioItem = this.item;
        // Enabled rows use the item's labelColor and disabled ones its hintColor.
        textState.textColor = radioItemState.enabled ? radioItem.labelColor : radioItem.hintColor;
        textState.setColors(radioItemState.colors);
        textState.strikeThrough = false;
        textState.linkStyle = null;
        textState.linkifyDefault = false;
        textState.text = radioItemState.text;
        return Unit.INSTANCE;
    }
}
