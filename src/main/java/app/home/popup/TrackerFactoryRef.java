/*
 * Shared function reference naming PrimaryButton's Context constructor; invoke builds the button
 * with ButtonFactory.createButton. ReferralSessionFactory uses it for its SingleActionView.
 */
package app.home.popup;

import android.content.Context;

import app.information.ButtonFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TrackerFactoryRef extends FunctionReferenceImpl implements Function1 {
   public static final TrackerFactoryRef INSTANCE = new TrackerFactoryRef();

   public TrackerFactoryRef() {
      super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      // The same Context fills both positions; "p0" is passed as the parameter name.
      return ButtonFactory.createButton(context, "p0", context);
   }
}
