/*
 * Serves as the stateless cancel handler of the redeem-all confirmation; it dismisses the given
 * dialog and nothing else, so the shared INSTANCE is reused across dialogs.
 */
package redemption;

import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogLambda extends Lambda<Unit> implements Function1<CoachDialog, Unit> {
  public static final DismissDialogLambda INSTANCE = new DismissDialogLambda();
  
  public DismissDialogLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final CoachDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.dialog.dismiss();
    return Unit.INSTANCE;
  }
}
