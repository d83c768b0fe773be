/*
 * Handles a back-icon click on the redemption checkout screen by recording a close event through
 * the fragment's presenter and then finishing the hosting activity.
 */
package redemption;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
  public final RedemptionCheckoutFragment fragment;
  
  public BackClickLambda(final RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  @Override
  public Unit invoke(final View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ((RedemptionActions)this.fragment.getPresenter()).trackClose();
    // The close is tracked before the activity is finished.
    this.fragment.finishActivity();
    return Unit.INSTANCE;
  }
}
