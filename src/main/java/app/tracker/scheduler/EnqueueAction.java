/*
 * Upload step for an event-tracker worker: given a completion callback, it picks the tracker API
 * for the worker's production flag and posts the stored request body asynchronously. A
 * ResponseCallback reports the outcome. invoke returns before the request finishes.
 */
package app.tracker.scheduler;

import com.rensavan.android.lib.tracker.worker.EventTrackerWorker;

import okhttp3.RequestBody;

import tracker2.ApiTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EnqueueAction extends Lambda<Unit> implements Function1<Object, Unit> {
   public final Function1<Boolean, Unit> onResult;
   public final RequestBody request;
   public final EventTrackerWorker worker;

   public EnqueueAction(EventTrackerWorker worker, RequestBody request, Function1<? super Boolean, Unit> onResult) {
      super(1);
      this.worker = worker;
      this.request = request;
      // onResult may be null, and ResponseCallback skips it in that case.
      this.onResult = (Function1<Boolean, Unit>) onResult;
   }

   @Override
   public Unit invoke(Object value) {
      Function0 onFinished = (Function0) value;
      // onFinished must be non-null, because ResponseCallback runs it on both success and failure.
      Intrinsics.checkNotNullParameter(onFinished, "onFinished");
      ((ApiTracker)this.worker.tracker.getValue()).getApi((Boolean)this.worker.isProduction.getValue()).postEvent(this.request).enqueue(new ResponseCallback(onFinished, this.onResult));
      return Unit.INSTANCE;
   }
}
