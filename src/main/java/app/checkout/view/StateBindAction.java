/*
 * Finishes binding the info icon of a DetailSwitchingCheckoutItemView. Given to the icon's
 * patchIfVisible, it applies the state's bestInfo and onIconClick to the icon and returns Unit.
 */
package app.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateBindAction extends Lambda implements Function1 {
    public final DetailSwitchingCheckoutItemView view;
    public final DetailSwitchingCheckoutItemView.DetailSwitchingCheckoutItemState state;

    public StateBindAction(DetailSwitchingCheckoutItemView view, DetailSwitchingCheckoutItemView.DetailSwitchingCheckoutItemState state) {
        super(1);
        this.view = view;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is ignored. Both values come from the view and state captured at
        // construction.
        this.view.icon.setState(this.state.bestInfo);
        this.view.icon.setOnClickListener2(this.state.onIconClick);
        return Unit.INSTANCE;
    }
}
