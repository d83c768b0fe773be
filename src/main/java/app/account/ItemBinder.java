package app.account;

import functions.Function1;
import kotlin.Unit;
import app.coroutines.Lambda;
import ui.screens.OfflineView;

/**
 * Wires the offline view's button to the parent refresh click.
 */
public final class ItemBinder extends Lambda implements Function1 {
    public final OfflinePageFragment $this_newContainer;

    @Override
    public Object k(Object obj) {
        OfflineView.OfflineState offlineState = (OfflineView.OfflineState) obj;
        // A new click handler per bind, bound to this offline page.
        offlineState.buttonState.onClick = new ParentNotifyClick(this.$this_newContainer);
        return Unit.INSTANCE;
    }

    public ItemBinder(OfflinePageFragment offlinePageFragment) {
        super(1);
        this.$this_newContainer = offlinePageFragment;
    }
}
