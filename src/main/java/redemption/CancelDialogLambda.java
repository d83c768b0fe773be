/*
 * Serves as the stateless cancel handler of the first redemption confirmation dialog; it only
 * dismisses the dialog it receives, so one shared INSTANCE serves every dialog.
 */
package redemption;

import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogLambda extends Lambda<Unit> implements Function1<CoachDialog, Unit> {
  public static final CancelDialogLambda INSTANCE = new CancelDialogLambda();
  
  public CancelDialogLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final CoachDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.dialog.dismiss();
    return Unit.INSTANCE;
  }
}
