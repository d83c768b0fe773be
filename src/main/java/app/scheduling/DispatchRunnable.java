/*
 * A Runnable with two jobs, chosen by variant. Variant 0 dispatches an upload for one transport
 * target. It first runs a cleanup critical section on the event store, then checks connectivity.
 * When offline it runs an OfflineRescheduler critical section; when online it calls owner.upload.
 * Variant 1 finishes a measurement service start id and completes its wakeful intent. The meaning
 * of the owner, payload and callback fields depends on which constructor built the instance.
 */
package app.scheduling;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.api.ApiServices;
import app.measurement.ServiceCallbacks;
import app.measurement.ServiceHelper;
import app.store.EventRecordStore;
import app.sync.CriticalSectionGuard;
import app.sync.GuardException;
import app.transport.TransportTarget;

import java.util.Objects;

public final class DispatchRunnable implements Runnable {

   public final int variant;
   public final Object owner, payload;
   public final int attempt;
   public final Object callback;


   /**
    * Upload form; callback runs after every attempt, whatever the outcome.
    */
   public DispatchRunnable(UploadCoordinator owner, TransportTarget payload, int attempt, Runnable callback) {
      this.variant = 0;
      this.owner = owner;
      this.payload = payload;
      this.attempt = attempt;
      this.callback = callback;
   }

   /**
    * Service form; attempt holds the service start id, and callback holds the Intent to complete.
    */
   public DispatchRunnable(ServiceHelper owner, int attempt, com.google.android.gms.measurement.internal.b_2 payload, Intent callback) {
      this.variant = 1;
      this.owner = owner;
      this.attempt = attempt;
      this.payload = payload;
      this.callback = callback;
   }


   @Override
   public final void run() {
      switch(this.variant){
         case 0:
            UploadCoordinator owner = (UploadCoordinator) this.owner;
            TransportTarget payload = (TransportTarget) this.payload;
            int attempt = this.attempt;
            Runnable callback = (Runnable) this.callback;

            try {
               // The cleanup section runs before the network check, so it happens even when the
               // device is offline. A null event store throws NullPointerException, which is not
               // caught here, although callback still runs.
               CriticalSectionGuard guard = owner.guard;
               EventRecordStore eventStore = owner.eventStore;
               Objects.requireNonNull(eventStore);
               ApiServices cleanup = new ApiServices(eventStore);
               guard.runCriticalSection(cleanup);
               // getActiveNetworkInfo returns null when there is no active network, and that case
               // counts as offline.
               ConnectivityManager connectivityManager = (ConnectivityManager)owner.context.getSystemService("connectivity");
               NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
               boolean connected;
               if (networkInfo != null && networkInfo.isConnected()) {
                  connected = true;
               } else {
                  connected = false;
               }

               // When offline, rescheduling is handed to OfflineRescheduler under the guard and no
               // upload is tried.
               if (!connected) {
                  guard = owner.guard;
                  OfflineRescheduler rescheduler = new OfflineRescheduler(owner, payload, attempt);
                  guard.runCriticalSection(rescheduler);
                  return;
               }

               owner.upload(payload, attempt);
            } catch (GuardException exception) {

               // A GuardException raised anywhere in the try block schedules a retry with the
               // attempt count raised by one.
               owner.workScheduler.schedule(payload, attempt + 1);
            } finally {
                  // Runs on success, on exception and on the offline early return alike.
                  callback.run();
            }
            break;
         default:

            ServiceHelper helper = (ServiceHelper) this.owner;
            int startId = this.attempt;
             com.google.android.gms.measurement.internal.b_2 logger = (com.google.android.gms.measurement.internal.b_2) this.payload;
            final Intent intent = (Intent)this.callback;
            // Only when finishStartId reports true for this start id does it log and complete the
            // wakeful intent; otherwise the intent is left alone.
            if (((ServiceCallbacks)(Context)helper.context).finishStartId(startId)) {
               logger.n.d("Local AppMeasurementService processed last upload request. StartId", startId);
                logger = helper.getLogger();
               logger.n.c("Completed wakeful intent.");
               ((ServiceCallbacks)(Context)helper.context).completeIntent(intent);
            }
      }
   }
}
