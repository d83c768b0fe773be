/*
 * Copies the tooltip text and the tooltip's text colour into a TextWidget state when invoked.
 * ToolTip.render creates one with the current state on each render and passes it to the label's
 * patchState.
 */
package app.tooltip;

import kotlin.jvm.functions.Function1;

import app.image.TextWidget;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RichTextBinder extends Lambda implements Function1 {
    public final ToolTip.ToolTipState state;
    public final ToolTip toolTip;

    public RichTextBinder(ToolTip.ToolTipState state, ToolTip toolTip) {
        super(1);
        this.state = state;
        this.toolTip = toolTip;
    }

    @Override
    public Object invoke(Object p1) {
        TextWidget.TextState textState = (TextWidget.TextState) p1;
        textState.text = state.text;
        // Integer.MAX_VALUE sets no practical line limit, so long tooltip text wraps rather than
        // being cut off.
        textState.maxLines = Integer.MAX_VALUE;
        textState.textColor = toolTip.textColor;
        return Unit.INSTANCE;
    }
}
