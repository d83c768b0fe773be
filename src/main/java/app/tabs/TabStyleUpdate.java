/*
 * Fills the TabItemState being built for one tab's view. Text colour and alpha come from the
 * component's selected or normal values, depending on whether the tab is selected. Title, badge
 * count, both icons and maxLines are copied from the source item. The right icon style takes the
 * typography of the component state's text style.
 */
package app.tabs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import app.tabitem.TabItemView;

import typography.TypographyToken;

import kotlin.jvm.internal.Intrinsics;

public final class TabStyleUpdate extends Lambda implements Function1 {
    public final boolean $isSelected;
    public final TabComponent this$0;
    public final TabItemView.TabItemState $fromState;
    public final TabComponent.State $state;

    @Override
    public Object invoke(Object obj) {
        TabItemView.TabItemState state = (TabItemView.TabItemState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$build");
        state.textColor = this.$isSelected ? this.this$0.tabLayout.getSelectedTabTextColor() : this.this$0.tabLayout.getNormalTabTextColor();
        state.alpha = this.$isSelected ? this.this$0.selectedAlpha : this.this$0.normalAlpha;
        state.title = this.$fromState.title;
        state.badgeCount = this.$fromState.badgeCount;
        TypographyToken tokenTyp = this.$state.textStyle.typography();
        // The typography must not be null; if typography() returns null, this check throws before
        // the field is set.
        Intrinsics.checkNotNullParameter(tokenTyp, "<set-?>");
        state.iconRightStyle = tokenTyp;
        state.iconLeft = this.$fromState.iconLeft;
        state.iconRight = this.$fromState.iconRight;
        state.maxLines = this.$fromState.maxLines;
        return Unit.INSTANCE;
    }

    public TabStyleUpdate(boolean isSelected, TabComponent component, TabItemView.TabItemState fromState, TabComponent.State state) {
        super(1);
        this.$isSelected = isSelected;
        this.this$0 = component;
        this.$fromState = fromState;
        this.$state = state;
    }
}
