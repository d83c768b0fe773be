/*
 * Shared function reference naming PrimaryButton's Context constructor. invoke delegates to
 * ButtonFactory.createButton with the same Context in both positions, and
 * ReferralListFactoryProvider hands it to each VerticalMultipleActionView.
 */
package app.home.popup;

import android.content.Context;

import app.information.ButtonFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferralTrackerFactoryRef extends FunctionReferenceImpl implements Function1 {
   public static final ReferralTrackerFactoryRef INSTANCE = new ReferralTrackerFactoryRef();

   public ReferralTrackerFactoryRef() {
      super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      // "p0" is passed along as the parameter name.
      return ButtonFactory.createButton(context, "p0", context);
   }
}
