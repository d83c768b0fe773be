/*
 * Sets up the offline view's state by making its button's click listener a ParentNotifyClick.
 * Pressing the button then asks the parent fragment to refresh its content, if that parent
 * implements ParentCallback.
 */
package app.account;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ui.screens.OfflineView;

public final class ItemBinder extends Lambda implements Function1 {
    public final OfflinePageFragment $this_newContainer;

    @Override
    public Object invoke(Object obj) {
        OfflineView.OfflineState offlineState = (OfflineView.OfflineState) obj;
        offlineState.buttonState.clickListener = new ParentNotifyClick(this.$this_newContainer);
        return Unit.INSTANCE;
    }

    public ItemBinder(OfflinePageFragment offlinePageFragment) {
        super(1);
        this.$this_newContainer = offlinePageFragment;
    }
}
