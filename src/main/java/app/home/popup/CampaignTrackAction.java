package app.home.popup;

import app.tracker.event.Tracker;
import app.analytics.tracker.TrackerSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to Tracker.trackCampaign; the tracker passed in is held as the receiver.
 */
public final class CampaignTrackAction extends FunctionReferenceImpl implements Function1 {
   public CampaignTrackAction(Tracker tracker) {
      super(1, tracker, Tracker.class, "trackCampaign", "trackCampaign(Lcom/quadenex/android/tracker/TrackerSource;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      TrackerSource source = (TrackerSource)arg;
      Intrinsics.checkNotNullParameter(source, "p0");
      Tracker tracker = (Tracker)this.receiver;
      // Sends the event under the fixed name "bmoney_campaign"; mask 4 leaves the third argument
      // at its default.
      Tracker.track$default(tracker, "bmoney_campaign", source, null, 4);
      return Unit.INSTANCE;
   }
}
