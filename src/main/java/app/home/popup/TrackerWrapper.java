/*
 * Immutable value that pairs one tracking function with three events: one for the popup's main
 * button, one for invite friend and one for back. ReferralPresenter builds it only for cards whose
 * button URL is on the portfolio host, and ReferralInviteClickAction calls trackAction with
 * sourceClickButton. equals, hashCode and toString cover all four fields in declaration order.
 */
package app.home.popup;

import app.analytics.bmoney.TrackingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerWrapper {
   public final Function1<TrackingEvent, Unit> trackAction;
   public final TrackingEvent sourceClickButton;
   public final TrackingEvent sourceClickInviteFriend;
   public final TrackingEvent sourceBack;

   public TrackerWrapper(Function1<? super TrackingEvent, Unit> trackAction, TrackingEvent sourceClickButton, TrackingEvent sourceClickInviteFriend, TrackingEvent sourceBack) {
      // The cast narrows only the declared type; the same function object is stored.
      this.trackAction = (Function1<TrackingEvent, Unit>)trackAction;
      this.sourceClickButton = sourceClickButton;
      this.sourceClickInviteFriend = sourceClickInviteFriend;
      this.sourceBack = sourceBack;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackerWrapper)) {
         return false;
      } else {
         TrackerWrapper wrapper = (TrackerWrapper)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.trackAction, wrapper.trackAction)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceClickButton, wrapper.sourceClickButton)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceClickInviteFriend, wrapper.sourceClickInviteFriend)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sourceBack, wrapper.sourceBack);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the four hashes with multiplier 31, wrapping on int overflow; for hashes a, b, c
      // and d the result is ((a*31+b)*31+c)*31+d. Unlike equals, it calls hashCode directly, so a
      // null field throws NullPointerException.
      return ((this.trackAction.hashCode() * 31 + this.sourceClickButton.hashCode()) * 31 + this.sourceClickInviteFriend.hashCode()) * 31 + this.sourceBack.hashCode();
   }

   @Override
   public String toString() {
      Function1 trackAction = this.trackAction;
      TrackingEvent sourceClickButton = this.sourceClickButton;
      TrackingEvent sourceClickInviteFriend = this.sourceClickInviteFriend;
      TrackingEvent sourceBack = this.sourceBack;
      // Produces text in the form TrackerWrapper(trackAction=..., sourceClickButton=...,
      // sourceClickInviteFriend=..., sourceBack=...), with each field shown by its own toString.
      return "TrackerWrapper(trackAction=" + trackAction + ", sourceClickButton=" + sourceClickButton + ", sourceClickInviteFriend=" + sourceClickInviteFriend + ", sourceBack=" + sourceBack + ")";
   }
}
