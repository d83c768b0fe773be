package kyc;

import android.view.View;
import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;
import app.coroutines.Lambda;

/**
 * Click handler that navigates back in its KYC fragment; the clicked view itself is not used.
 */
public final class ClickRefreshHandler extends Lambda implements Function1 {
    public final KycNavigationFragment $handler;

    public ClickRefreshHandler(KycNavigationFragment handler) {
        super(1);
        this.$handler = handler;
    }

    @Override
    public Object invoke(Object o) {
        // The view is only checked for null and is never read.
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.$handler.goBack();
        return Unit.INSTANCE;
    }
}
