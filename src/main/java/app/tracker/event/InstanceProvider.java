/*
 * Function0 passed into the sender that Tracker's factory builds; each call checks that
 * Tracker.companion is set and then returns null.
 */
package app.tracker.event;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InstanceProvider extends Lambda implements Function0 {
   public static final InstanceProvider instance = new InstanceProvider();

   public InstanceProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      Objects.requireNonNull(Tracker.companion);
      Tracker.TrackerCompanion companion = Tracker.companion;
      return null;
   }
}
