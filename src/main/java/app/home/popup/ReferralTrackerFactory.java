/*
 * Shared function reference naming CounterView's Context constructor. ReferralListFactory passes
 * it to each TextBlockView, and invoke delegates construction to ClientFactory.buildClient,
 * passing the Context twice along with "p0".
 */
package app.home.popup;

import android.content.Context;

import app.devops.ClientFactory;
import widgets.CounterView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferralTrackerFactory extends FunctionReferenceImpl implements Function1 {
   public static final ReferralTrackerFactory INSTANCE = new ReferralTrackerFactory();

   public ReferralTrackerFactory() {
      super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      // No null check happens here; any check is left to buildClient.
      return ClientFactory.buildClient(context, "p0", context);
   }
}
