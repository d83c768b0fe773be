/*
 * Click handler for the offline page button. It looks up the fragment's parent and calls
 * refreshContent only if that parent implements ParentCallback; a missing parent or any other
 * parent makes the click do nothing.
 */
package app.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ParentNotifyClick extends Lambda implements Function1 {
    public final OfflinePageFragment $this_newContainer;

    @Override
    public Object invoke(Object obj) {
        ParentCallback parentCallback = null;
        Fragment parentFragment = this.$this_newContainer.getParentFragment();
        if (parentFragment instanceof ParentCallback) {
            parentCallback = (ParentCallback) parentFragment;
        }
        if (parentCallback != null) {
            parentCallback.refreshContent();
        }
        return Unit.INSTANCE;
    }

    public ParentNotifyClick(OfflinePageFragment offlinePageFragment) {
        super(1);
        this.$this_newContainer = offlinePageFragment;
    }
}
