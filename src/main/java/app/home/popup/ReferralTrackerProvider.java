/*
 * Builds a HintComponent for a Context through TrackerFactory.createTracker, which null-checks the
 * Context under the name "context" first.
 */
package app.home.popup;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReferralTrackerProvider extends Lambda implements Function1 {
   public ReferralTrackerProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      return TrackerFactory.createTracker(context, "context", context);
   }
}
