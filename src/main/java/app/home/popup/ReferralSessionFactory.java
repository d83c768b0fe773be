/*
 * Creates a SingleActionView whose button is built through TrackerFactoryRef. Only the second
 * margin argument, Spacing.x4, is set before the view is returned.
 */
package app.home.popup;

import android.content.Context;

import app.ui.action.SingleActionView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralSessionFactory extends Lambda implements Function1 {
   public ReferralSessionFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      Intrinsics.checkNotNullParameter(context, "context");
      SingleActionView actionView = new SingleActionView(context, TrackerFactoryRef.INSTANCE);
      // The null slots keep their default margins.
      Component.updateMargins$default(actionView, null, Spacing.x4, null, null, 13, null);
      return actionView;
   }
}
