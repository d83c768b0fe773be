/*
 * Runs when a screen action finishes and flushes two kinds of pending tracking data on the given
 * EventTracker. First it decrements pendingCount and drops pixelParams once the count falls below
 * 1. Then it sends any gathered attributes as one event, with after_url added, and clears them.
 * Next, if the shared TrackingUrls.state has any field set, it sends a category_management_action
 * event built from that state. It then replaces the state with a fresh ScreenProvider. Both events
 * go to appEventsTable with the "treasuredata" destination.
 */
package app.analytics2;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import app.state.ScreenProvider;
import app.tracker.EventTracker;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;

public final class ScreenTrackingAction extends Lambda implements Action {
   public final EventTracker tracker;
   public final String afterUrl;

   public ScreenTrackingAction(EventTracker tracker, String afterUrl) {
      super(0);
      this.tracker = tracker;
      this.afterUrl = afterUrl;
   }

   @Override
   public Object invoke() {
      EventTracker eventTracker = this.tracker;
      String value = this.afterUrl;
      Intrinsics.checkNotNullParameter(eventTracker, "<this>");
      // For example, a pendingCount of 1 becomes 0, which is below 1, so pixelParams is replaced
      // with an empty map. A count of 3 becomes 2, and the map is kept.
      int remaining = eventTracker.pendingCount - 1;
      eventTracker.pendingCount = remaining;
      if (remaining < 1) {
         HashMap<String, String> pixelParams = new HashMap<>();
         Intrinsics.checkNotNullParameter(pixelParams, "<set-?>");
         eventTracker.pixelParams = pixelParams;
      }

      // When attributes is empty nothing is sent, so after_url is never sent on its own. After a
      // send, the map is swapped for a new one rather than cleared in place.
      if (!eventTracker.attributes.isEmpty()) {
         if (value != null) {
            eventTracker.attributes.put("after_url", value);
         }

         eventTracker.sendEvent(eventTracker.appEventsTable, eventTracker.attributes, "treasuredata");
         HashMap<String, Object> attributes = new HashMap<>();
         Intrinsics.checkNotNullParameter(attributes, "<set-?>");
         eventTracker.attributes = attributes;
      }

      eventTracker = this.tracker;
      value = this.afterUrl;
      Intrinsics.checkNotNullParameter(eventTracker, "<this>");
      ScreenProvider state = TrackingUrls.state;
      int emptyState;
      // emptyState is 1 only when all four fields are null; if any one is set, the category event
      // is sent.
      if((String) state.url == null && (String) state.action == null && (String) state.productId == null && (String) state.afterUrl == null) {
         emptyState = 1;
      } else {
         emptyState = 0;
      }

      // A non-null afterUrl from the constructor overrides whatever afterUrl the state already
      // held.
      if (emptyState == 0) {
         if (value != null) {
            state.afterUrl = value;
         }

         String table = eventTracker.appEventsTable;
         HashMap eventMap = eventTracker.createEvent("category_management_action");
         value = (String) state.action;
         String action = value;
         // Null action, url and after_url are sent as empty strings so these keys are always
         // present.
         if (value == null) {
            action = "";
         }

         value = (String) state.url;
         String url = value;
         if (value == null) {
            url = "";
         }

         value = (String) state.afterUrl;
         String after = value;
         if (value == null) {
            after = "";
         }

         HashMap extra = MapsKt.hashMapOf(new Pair[]{new Pair<>("action", action), new Pair<>("url", url), new Pair<>("after_url", after)});
         value = (String) state.productId;
         // Unlike the other fields, product_id is left out of the event entirely when it is null.
         if (value != null) {
            extra.put("product_id", value);
         }

         eventMap.putAll(extra);
         eventTracker.sendEvent(table, eventMap, "treasuredata");
         // Resetting the shared state keeps the next screen action from re-sending the same
         // values.
         TrackingUrls.state = new ScreenProvider(9);
      }

      return Unit.INSTANCE;
   }
}
