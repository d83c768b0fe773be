/*
 * Turns each TrackingEvent it receives into a campaign event on a BmoneyTracker bound when the
 * object is built. ReferralPresenter creates one and stores it in a TrackerWrapper as its
 * trackAction.
 */
package app.home.popup;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignTrackAction extends FunctionReferenceImpl implements Function1 {
   public CampaignTrackAction(BmoneyTracker tracker) {
      // Arity 1, with the tracker as the bound receiver; invoke later reads the tracker back from
      // the inherited receiver field and casts it.
      super(1, tracker, BmoneyTracker.class, "trackCampaign", "trackCampaign(Lcom/quadenex/android/tracker/TrackerSource;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      TrackingEvent source = (TrackingEvent)arg;
      Intrinsics.checkNotNullParameter(source, "p0");
      BmoneyTracker tracker = (BmoneyTracker)this.receiver;
      // Sends the event under the fixed name "bmoney_campaign"; the third argument, the extra
      // parameters, stays null.
      tracker.trackEvent("bmoney_campaign", source, null);
      return Unit.INSTANCE;
   }
}
