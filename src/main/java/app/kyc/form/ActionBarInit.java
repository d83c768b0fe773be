/*
 * Sets up an OfflineView state so that clicking its button runs ResetFormClick for the
 * KycFormFragment captured at construction.
 */
package app.kyc.form;

import ui.screens.OfflineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionBarInit extends Lambda implements Function1 {
    public final KycFormFragment host;

    @Override
    public Object invoke(Object receiver) {
        OfflineView.OfflineState $this$newItem = (OfflineView.OfflineState) receiver;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // A new listener is built on each invoke. The only thing it shares with earlier listeners
        // is the host.
        $this$newItem.buttonState.clickListener = new ResetFormClick(this.host);
        return Unit.INSTANCE;
    }

    public ActionBarInit(KycFormFragment host) {
      super(1);
      this.host = host;
    }
}
