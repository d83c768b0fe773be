/*
 * A click handler that uses the clicked View only for a null check and sends the fragment back
 * with goBack.
 */
package kyc;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnClickAction extends Lambda implements Function1 {
    public final KycNavigationFragment2 fragment;

    public OnClickAction(KycNavigationFragment2 kycNavigationFragment2) {
        super(1);
        this.fragment = kycNavigationFragment2;
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-View argument throws here, so goBack is not reached.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.goBack();
        return Unit.INSTANCE;
    }
}
