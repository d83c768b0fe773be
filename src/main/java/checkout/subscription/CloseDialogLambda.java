/*
 * Stateless Function1 singleton that dismisses the dialog held by the CoachDialog it receives. The
 * argument is cast to CoachDialog, so any other type fails with a ClassCastException.
 */
package checkout.subscription;

import app.dialog.DialogBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;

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
