/*
 * Holds the suspended progress of BeneficialActions' fetchInvestorAttributes: the presenter to
 * resume on, the step label reached and the values carried between steps. On resume, invokeSuspend
 * stores the incoming result and calls that function again, passing this object so it can continue
 * where it stopped.
 */
package app.kyc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.stock.step2.KYCBeneficialScreen$Actions", f = "KYCBeneficialScreen.kt", l = 277, m = "fetchInvestorAttributes")
public final class FetchInvestorAttributesContinuation extends ContinuationImpl {

  public final BeneficialActions presenter;

  public int suspendLabel;
  public Object resultValue;
  public Object stepResult;

  public FetchInvestorAttributesContinuation(BeneficialActions presenter,
                                             Continuation<? super FetchInvestorAttributesContinuation> continuation) {
    super((Continuation) continuation);

    this.presenter = presenter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.resultValue = obj;
    // Setting the sign bit marks the label as a resume rather than a fresh call when the function
    // receives this continuation.
    this.suspendLabel |= Integer.MIN_VALUE;

    return BeneficialActions.access$fetchInvestorAttributes(presenter, this);
  }
}
