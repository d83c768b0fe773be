/*
 * Patch that TabItemView.render applies to the badge state, copying the tab's badgeCount into it;
 * render applies it only when that count is above zero.
 */
package app.tabitem;

import widgets.BadgeView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BadgeBindLambda extends Lambda implements Function1 {
    public final TabItemView.TabItemState state;

    public BadgeBindLambda(TabItemView.TabItemState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        BadgeView.BadgeState badgeState = (BadgeView.BadgeState) obj;
        badgeState.count = state.badgeCount;
        return Unit.INSTANCE;
    }
}
