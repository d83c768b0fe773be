package checkout.subscription;

import app.dialog.DialogBase;
import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.layout.CoachDialog;

/**
 * Shared listener that dismisses the dialog it receives.
 */
public final class CloseDialogLambda extends Lambda implements Function1 {
   public static final CloseDialogLambda INSTANCE = new CloseDialogLambda();

   @Override
   public Object invoke(Object value) {
      DialogBase dialog = (CoachDialog) value;
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.dialog.dismiss();
      return Unit.INSTANCE;
   }

   public CloseDialogLambda() {
      super(1);
   }
}
