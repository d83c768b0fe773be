/*
 * Click callback that ignores the clicked view and asks the captured IdentityFragment to refresh,
 * returning Unit.
 */
package kyc;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickRefresher extends Lambda implements Function1 {
    /**
     * Fragment captured at construction; refresh runs on it for every click.
     */
    public final IdentityFragment fragment;

    public ClickRefresher(IdentityFragment identityFragment) {
        super(1);
        this.fragment = identityFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.refresh();
        return Unit.INSTANCE;
    }
}
