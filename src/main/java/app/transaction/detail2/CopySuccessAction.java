/*
 * No-argument action that shows a toast with the fragment's copy-success text. It must run while
 * the fragment is attached, so that getString can resolve the resource.
 */
package app.transaction.detail2;

import com.quadenex.android.R;
import base.BaseFragment;
import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CopySuccessAction extends Lambda implements Action {
    public final SubscriptionDetailFragment2 this$0;

    public CopySuccessAction(SubscriptionDetailFragment2 subscriptionDetailFragment2) {
        super(0);
        this.this$0 = subscriptionDetailFragment2;
    }

    @Override // functions.Action
    public final Object invoke() {
        this.this$0.showToast(this.this$0.getString(R.string.virtualAccountInstructionScreen_copy_success));
        return Unit.INSTANCE;
    }
}
