/*
 * Stateless Function1 singleton that dismisses the underlying dialog of the CoachDialog passed in;
 * RejectedKycAcknowledgment uses it as the positive button listener.
 */
package checkout.subscription;

import app.dialog.DialogBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;

public final class DismissDialogLambda extends Lambda implements Function1 {
   /**
    * Shared because it captures no state.
    */
   public static final DismissDialogLambda INSTANCE = new DismissDialogLambda();

   @Override
   public Object invoke(Object value) {
      DialogBase dialog = (CoachDialog) value;
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.dialog.dismiss();
      return Unit.INSTANCE;
   }

   public DismissDialogLambda() {
      super(1);
   }
}
