/*
 * Fragment callback: when the presenter state holds a pendingRequestId, it scrolls the form list
 * to that id's adapter position. When no id is pending, it instead asks the presenter to build the
 * registration payload with the captured context.
 */
package kyc;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.AppConstants;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ScrollToSelectedItem extends Lambda implements Function1 {
    public final Context context;
    public final KycReviseActions presenter;

    public ScrollToSelectedItem(KycReviseActions kycReviseActions, Context context) {
        super(1);
        this.presenter = kycReviseActions;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        IdentityFragment identityFragment = (IdentityFragment) obj;
        Intrinsics.checkNotNullParameter(identityFragment, "fragment");
        Number number = ((KycIntroState) this.presenter.state).pendingRequestId;
        Unit unit = null;

        if (number != null) {
            long longValue = number.longValue();
            int index = identityFragment.getRecyclerAdapter().getPosition(longValue);
            // Negative positions are skipped: if an id missing from the adapter yields, say, -1,
            // nothing scrolls, and because unit is still set below, no payload is built either.
            if (index >= 0) {
                try {
                    // Any exception while finding or scrolling the list, including a missing view,
                    // is swallowed so the callback still returns normally.
                    View view = identityFragment.getView();
                    ((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).scrollToPosition(index);
                } catch (Exception unused) {
                }
            }
            unit = Unit.INSTANCE;
        }
        // unit stays null only when pendingRequestId was null.
        if (unit == null) {
            KycReviseActions kycReviseActions = this.presenter;
            Context context2 = this.context;

            Objects.requireNonNull(kycReviseActions);
            AppConstants appConstants = AppConstants.empty;
            kycReviseActions.constructRegistrationPayload(context2);
        }
        return Unit.INSTANCE;
    }
}
