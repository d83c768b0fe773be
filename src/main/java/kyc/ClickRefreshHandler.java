/*
 * Click listener that uses the clicked View only for a not-null check and then asks the captured
 * KycNavigationFragment to go back.
 */
package kyc;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ClickRefreshHandler extends Lambda implements Function1 {
    /**
     * Fragment whose goBack runs on each click.
     */
    public final KycNavigationFragment $handler;

    public ClickRefreshHandler(KycNavigationFragment handler) {
        super(1);
        this.$handler = handler;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.$handler.goBack();
        return Unit.INSTANCE;
    }
}
