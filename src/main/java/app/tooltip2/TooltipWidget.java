/*
 * Tooltip view whose constructor sets fixed theme styling: the radius token, a primary-text fill
 * with inverse text color, a triangle drawable in gray90, and primary action buttons. createState
 * makes a TooltipState. After the base binding, bindState tags the view and its action with
 * "tooltip" only when given that state type.
 */
package app.tooltip2;

import android.content.Context;

import app.button.BaseButton;

import app.drawable.DrawableWrapper;

import app.theme.ColorTokens;

import app.theme.RadiusTokens;

import app.theme.SemanticColors;

import app.tooltip.ToolTip;

import app.util.AppUtils;

import com.quadenex.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipWidget extends ToolTip {

    /**
     * Adds no fields to ToolTipState. The subtype only marks states made by this widget, so
     * bindState can recognise them.
     */
    public static final class TooltipState extends ToolTip.ToolTipState {
    }

    public TooltipWidget(Context context) {
        super(context);
        setViewId(R.id.toolTipMV);
        this.cornerRadius = RadiusTokens.radius4;
        this.fillColor = SemanticColors.INSTANCE.primaryTextColor();
        this.textColor = SemanticColors.INSTANCE.inverseTextColor();
        this.borderStyle = new DrawableWrapper(R.drawable.ic_triangle);
        this.borderColor = ColorTokens.gray90;
        this.actionColors = BaseButton.ButtonStyle.PRIMARY;
    }

    @Override
    public ToolTip.ToolTipState createState() {
        return new TooltipState();
    }

    @Override
    public void bindState(ToolTip.ToolTipState toolTipState) {
        Intrinsics.checkNotNullParameter(toolTipState, "state");
        // Base binding runs first, so the tags are applied on top of whatever it set.
        super.bindState(toolTipState);
        // States of any other ToolTipState type get only the base binding and no tags.
        if (toolTipState instanceof TooltipState) {
            TooltipState tooltipState = (TooltipState) toolTipState;
            AppUtils.setBindingTag(this, "tooltip");
            actionView.setTestTag("tooltip");
        }
    }
}
