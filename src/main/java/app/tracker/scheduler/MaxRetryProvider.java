/*
 * Returns the repository's current retry count as an int, reading it through the scheduler on
 * every call instead of caching it.
 */
package app.tracker.scheduler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MaxRetryProvider extends Lambda implements Function0 {
   public final EventTrackerScheduler scheduler;

   public MaxRetryProvider(EventTrackerScheduler scheduler) {
      super(0);
      this.scheduler = scheduler;
   }

   @Override
   public Object invoke() {
      return ((Number)this.scheduler.trackerRepository.getData().getRetryCountProvider().invoke()).intValue();
   }
}
