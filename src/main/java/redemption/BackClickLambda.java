package redemption;

import android.view.View;

import kotlin.Unit;
import lk.Function1;
import app.coroutines.Lambda;
import rg.Intrinsics;

/**
 * Back click tracks the close before finishing the activity.
 */
public final class BackClickLambda extends Lambda implements Function1<View, Unit> {
  public final RedemptionCheckoutFragment fragment;
  
  public BackClickLambda(final RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  @Override
  public Unit invoke(final View it) {
    Intrinsics.k(it, "it");
    ((RedemptionActions)this.fragment.getPresenter()).trackClose();
    this.fragment.finishActivity();
    return Unit.INSTANCE;
  }
}
