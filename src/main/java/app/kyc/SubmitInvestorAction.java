package app.kyc;

import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import app.state.DataState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback bound to one registration payload. On invoke it asks the fragment's payload filler to
 * hand that payload on with the investor the page loaded (a fresh one before it loads).
 */
public final class SubmitInvestorAction extends Lambda implements Function1 {

  public final BmoneyKycInvestorPayload registrationPayload;

  public SubmitInvestorAction(BmoneyKycInvestorPayload registrationPayload) {
    super(1);

    this.registrationPayload = registrationPayload;
  }

  @Override
  public final Object invoke(Object obj) {
    KycInvestorFragment kycInvestorFragment = (KycInvestorFragment) obj;
    Intrinsics.checkNotNullParameter(kycInvestorFragment, "it");

    // The investor the page loaded goes on with the payload (the investor form shows its
    // questions from its fields); before it loads, an empty one.
    DataState<BmoneyKycInvestor> loaded = kycInvestorFragment.getPresenter().state.investorState;
    fillData(kycInvestorFragment, registrationPayload, loaded instanceof DataState.Success ? ((DataState.Success<BmoneyKycInvestor>) loaded).data : new BmoneyKycInvestor());
    return Unit.INSTANCE;
  }

  private final void fillData(KycInvestorFragment kycInvestorFragment,
                              BmoneyKycInvestorPayload registrationPayload, BmoneyKycInvestor kycInvestor) {
    Intrinsics.checkNotNullParameter(registrationPayload, "registrationPayload");
    Intrinsics.checkNotNullParameter(kycInvestor, "kycInvestor");

    // The lazy value may be null. In that case nothing is filled and the call completes silently.
    InvestorPayloadFiller investorPayloadFiller = (InvestorPayloadFiller) kycInvestorFragment.payloadFiller.getValue();

    if (investorPayloadFiller != null) {
      investorPayloadFiller.fillInvestor(registrationPayload, kycInvestor);
    }
  }
}
