/*
 * Keeps the suspended progress of BeneficialActions' fetchKycInvestor: the presenter, the step
 * label and the values carried across the suspension. invokeSuspend saves the resumed result and
 * re-enters that function with this continuation so it can carry on.
 */
package app.kyc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.stock.step2.KYCBeneficialScreen$Actions", f = "KYCBeneficialScreen.kt", l = 273, m = "fetchKycInvestor")
public final class FetchKycInvestorContinuation extends ContinuationImpl {

  public final BeneficialActions presenter;

  public int suspendLabel;
  public Object resultValue;
  public Object stepResult;

  public FetchKycInvestorContinuation(BeneficialActions presenter,
                                      Continuation<? super FetchKycInvestorContinuation> continuation) {
    super((Continuation) continuation);

    this.presenter = presenter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.resultValue = obj;
    // The sign bit flags this label as a resumption for the function that receives this
    // continuation.
    this.suspendLabel |= Integer.MIN_VALUE;

    return BeneficialActions.access$fetchKycInvestor(presenter, this);
  }
}
