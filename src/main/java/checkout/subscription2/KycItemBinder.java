/*
 * Fills the single action item on the need-KYC sheet. It sets the button title from a string
 * resource and a click that runs KycActionHandler.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KycItemBinder extends Lambda implements Function1 {
    public final /* synthetic */ NeedKycFragment $fragment;

    public KycItemBinder(NeedKycFragment needKycSheet) {
        super(1);
        $fragment = needKycSheet;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState singleActionState =
              (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        singleActionState.title = $fragment
              .getString(R.string.action_need_kyc_draggable);
        // Each bind creates a new handler that holds the same fragment, so the click always acts
        // on the sheet that bound it.
        singleActionState.action = new KycActionHandler($fragment);
        return Unit.INSTANCE;
    }
}
