/*
 * Serves as the suspension record for loadPortfolioDetail, which can suspend at two points and so
 * keeps both the investor profile and the portfolio alive between them.
 */
package redemption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.quadenex.android.feature.checkout.redeem.RedemptionScreen$Actions",
   f = "RedemptionScreen.kt",
   l = {185, 188},
   m = "fetchPortfolioDetail"
)
public final class FetchPortfolioDetailContinuation extends ContinuationImpl {
  public Object investorProfile;
  public Object portfolio;
  public int label;
  public Object result;
  public final RedemptionActions owner;
  
  public FetchPortfolioDetailContinuation(final RedemptionActions owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit on label flags a resumption, while the lower bits still pick which of the two
    // suspension points to continue from.
    this.label |= Integer.MIN_VALUE;
    return RedemptionActions.loadPortfolioDetail(this.owner, this);
  }
}
