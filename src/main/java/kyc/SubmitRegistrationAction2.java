/*
 * Handles a form submit on KycFormFragment. If the form state holds a timestamp, the list scrolls
 * to that item's position and nothing is submitted. Only when timestamp is null is a registration
 * payload built from the form state, the form event tracked and a submit action run on the
 * fragment. It reads the owner's shared state and tracker, so both must be set before invoke.
 */
package kyc;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload;
import kotlin.Unit;

public final class SubmitRegistrationAction2 extends Lambda implements Function1 {
    public final KycInvestorDataFormActions owner;

    public SubmitRegistrationAction2(KycInvestorDataFormActions kycInvestorDataFormActions) {
        super(1);
        this.owner = kycInvestorDataFormActions;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit;
        KycFormFragment kycFormFragment = (KycFormFragment) obj;
        Intrinsics.checkNotNullParameter(kycFormFragment, "fragment");
        Number timestamp = ((KycFormState) this.owner.state).timestamp;
        // For example, timestamp 42 at adapter position 3 scrolls to 3, and at position -1 nothing
        // scrolls; in both cases unit becomes non-null, so no payload is sent.
        if (timestamp == null) {
            unit = null;
        } else {
            long longValue = timestamp.longValue();
            KycFormFragment kycFormFragment2 = kycFormFragment;
            int position = kycFormFragment.getRecyclerAdapter().getPosition(longValue);
            if (position >= 0) {
                try {
                    // A null view leaves a null list, and the scroll call then throws; that and
                    // any other failure are swallowed, so scrolling is best effort.
                    View view = kycFormFragment2.getView();
                    ((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).scrollToPosition(position);
                } catch (Exception unused) {
                }
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            KycInvestorDataFormActions kycInvestorDataFormActions = this.owner;
            BmoneyInvestorRegistrationPayload payload = new BmoneyInvestorRegistrationPayload();
            // Each field is read with value() at submit time, so the payload reflects the latest
            // form input; pep, bo and promoCode take submitted, gated and reference directly.
            payload.setIdentityNumber(((KycFormState) kycInvestorDataFormActions.state).getIncome().value());
            payload.setEducation(((KycFormState) kycInvestorDataFormActions.state).getLatestEducation().value());
            payload.setIncomeLevel(((KycFormState) kycInvestorDataFormActions.state).getSourceOfWealth().value());
            payload.setSourceOfFund(((KycFormState) kycInvestorDataFormActions.state).getFundingSource2().value());
            payload.setBankName(((KycFormState) kycInvestorDataFormActions.state).getCountry().value());
            payload.setBankBranch(((KycFormState) kycInvestorDataFormActions.state).getFundingSource().value());
            payload.setAccountNo(((KycFormState) kycInvestorDataFormActions.state).getSourceOfFunds().value());
            payload.setAccountName(((KycFormState) kycInvestorDataFormActions.state).getEmploymentStatus().value());
            payload.setPep(((KycFormState) kycInvestorDataFormActions.state).submitted);
            payload.setBo(((KycFormState) kycInvestorDataFormActions.state).gated);
            payload.setEmail(((KycFormState) kycInvestorDataFormActions.state).getOccupation().value());
            payload.setPromoCode(((KycFormState) kycInvestorDataFormActions.state).reference);
            // The event is tracked before the submit action is handed to runOnFragment.
            BmoneyTracker tracker = kycInvestorDataFormActions.tracker;
            if (tracker != null) {
                tracker.trackKyc(TrackingEvent.KycFormEvent.INSTANCE);
                kycInvestorDataFormActions.runOnFragment(new SubmitRegistrationAction(payload));
            } else {
                // An unset tracker throws UninitializedPropertyAccessException naming it, so
                // neither the event nor the submit runs.
                Intrinsics.throwUninitializedPropertyAccessException("tracker");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
