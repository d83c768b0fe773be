/*
 * Creates a CalloutView for a Context through ProgressBarFactory and gives it x16 margins before
 * returning it.
 */
package app.kyc.form3;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.devops.ProgressBarFactory;
import app.feedback.CalloutView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

public final class FormConfigurator extends Lambda<CalloutView> implements Function1<Context, CalloutView> {
   @Override
   public CalloutView invoke(Context target) {
      Context context = (Context) target;
      CalloutView callout = ProgressBarFactory.createProgressBarView(context, "context", context);
      Spacing x16 = Spacing.x16;
      // Mask 8 marks the fourth margin argument, passed as null, to take its default, so only the
      // first three margin arguments are set to x16.
      Component.updateMargins$default(callout, x16, x16, x16, null, 8, null);
      return callout;
   }

   public FormConfigurator() {
      super(1);
   }
}
