/*
 * Serves as the suspension record for loadPrivacyPolicy, carrying the investor profile, the resume
 * label and the last result across suspensions so the method can pick up where it stopped.
 */
package redemption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.quadenex.android.feature.checkout.redeem.RedemptionScreen$Actions",
   f = "RedemptionScreen.kt",
   l = {197},
   m = "fetchPolicyPrivacy"
)
public final class FetchPolicyPrivacyContinuation extends ContinuationImpl {
  public Object investorProfile;
  public int label;
  public Object result;
  public final RedemptionActions owner;
  
  public FetchPolicyPrivacyContinuation(final RedemptionActions owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit on label tells the method to resume rather than begin anew.
    this.label |= Integer.MIN_VALUE;
    return RedemptionActions.loadPrivacyPolicy(this.owner, this);
  }
}
