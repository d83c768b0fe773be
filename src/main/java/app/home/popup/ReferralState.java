/*
 * Per-popup state: the PromoCard, marked @Saved, and a ScreenInfo used for screen tracking. The
 * ScreenTrackable getters and setter all forward to trackerState, so the two views of the screen
 * data cannot drift apart.
 */
package app.home.popup;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import persist.Saved;
import app.model.PromoCard;
import persistence.PersistentState;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralState implements PersistentState, ScreenTrackable {
   @Saved
   public PromoCard user;
   /**
    * Final, so updateUser changes the referrer screen inside this object rather than replacing it.
    */
   public final ScreenInfo trackerState = new ScreenInfo("", "");

   @Override
   public String getReferrerScreen() {
      return this.trackerState.referrerScreen;
   }

   @Override
   public String getScreenName() {
      return this.trackerState.screenName;
   }

   @Override
   public void setReferrerScreen(String referrerScreen) {
      Intrinsics.checkNotNullParameter(referrerScreen, "<set-?>");
      this.trackerState.setReferrerScreen(referrerScreen);
   }
}
