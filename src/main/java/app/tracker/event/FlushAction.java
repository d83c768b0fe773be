/*
 * Starts the given tracker when invoked, but only while its started flag is false; once the flag
 * is true, invoking it does nothing.
 */
package app.tracker.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FlushAction extends Lambda implements Function0 {
   public final FundTypePortfolioActions tracker;

   public FlushAction(FundTypePortfolioActions tracker) {
      super(0);
      this.tracker = tracker;
   }

   @Override
   public Object invoke() {
      if (!this.tracker.started) {
         this.tracker.start();
      }

      return Unit.INSTANCE;
   }
}
