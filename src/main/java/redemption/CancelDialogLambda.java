package redemption;

import app.layout.CoachDialog;
import kotlin.Unit;
import lk.Function1;
import app.coroutines.Lambda;
import rg.Intrinsics;

/**
 * Cancel action of the first confirmation; only closes the dialog.
 */
public final class CancelDialogLambda extends Lambda implements Function1<CoachDialog, Unit> {
  public static final CancelDialogLambda INSTANCE = new CancelDialogLambda();
  
  public CancelDialogLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final CoachDialog it) {
    Intrinsics.k(it, "it");
    it.dialog.dismiss();
    return Unit.INSTANCE;
  }
}
