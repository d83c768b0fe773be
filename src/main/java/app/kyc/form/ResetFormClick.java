/*
 * Click handler that makes the host fragment's presenter call fetchData. The presenter is cast to
 * KycBasicInfoScreen on every click, so a presenter of any other type throws ClassCastException.
 */
package app.kyc.form;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetFormClick extends Lambda implements Function1 {
    public final KycFormFragment host;

    @Override
    public Object invoke(Object receiver) {
        // The clicked View must be non-null, but only the host is used after this check.
        Intrinsics.checkNotNullParameter((View) receiver, "it");
        ((KycBasicInfoScreen) this.host.getPresenter()).fetchData();
        return Unit.INSTANCE;
    }

    public ResetFormClick(KycFormFragment host) {
      super(1);
      this.host = host;
    }
}
