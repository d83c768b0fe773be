/*
 * Creates a VerticalMultipleActionView for a Context and hands it
 * ReferralTrackerFactoryRef.INSTANCE, whose invoke builds its buttons through
 * ButtonFactory.createButton.
 */
package app.home.popup;

import android.content.Context;

import actions.VerticalMultipleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralListFactoryProvider extends Lambda implements Function1 {
   public ReferralListFactoryProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      Intrinsics.checkNotNullParameter(context, "context");
      return new VerticalMultipleActionView(context, ReferralTrackerFactoryRef.INSTANCE);
   }
}
