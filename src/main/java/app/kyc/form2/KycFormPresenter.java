/*
 * ErrorFragment subclass that keeps the RadioSelectorResultHandler it is built with in actions;
 * the superclass receives the same object, and imageSpan starts out null.
 */
package app.kyc.form2;

import android.text.style.ImageSpan;
import app.ui2.ErrorFragment;

public final class KycFormPresenter<S extends KycInvestorView> extends ErrorFragment<S> {
   public ImageSpan imageSpan;
   public final RadioSelectorResultHandler<S> actions;

   public KycFormPresenter(RadioSelectorResultHandler<S> actions) {
      super(actions);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "actions");
      this.actions = actions;
   }
}
