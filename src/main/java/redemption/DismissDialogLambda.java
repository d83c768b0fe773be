package redemption;

import app.layout.CoachDialog;
import kotlin.Unit;
import lk.Function1;
import app.coroutines.Lambda;
import rg.Intrinsics;

/**
 * Only closes the dialog, without any other action.
 */
public final class DismissDialogLambda extends Lambda implements Function1<CoachDialog, Unit> {
  public static final DismissDialogLambda INSTANCE = new DismissDialogLambda();
  
  public DismissDialogLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final CoachDialog it) {
    Intrinsics.k(it, "it");
    it.dialog.dismiss();
    return Unit.INSTANCE;
  }
}
