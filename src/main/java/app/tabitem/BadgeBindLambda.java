package app.tabitem;

import app.badge.BadgeView;

import kotlin.Unit;

import lk.l_2;

import app.coroutines.i_2;

/**
 * Copies the tab's badge count into the badge state; TabItemView only binds it when the count is
 * above zero.
 */
public final class BadgeBindLambda extends i_2 implements l_2 {
    public final TabItemView.TabItemState state;

    public BadgeBindLambda(TabItemView.TabItemState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object k(Object obj) {
        BadgeView.BadgeState badgeState = (BadgeView.BadgeState) obj;
        badgeState.count = state.badgeCount;
        return Unit.INSTANCE;
    }
}
