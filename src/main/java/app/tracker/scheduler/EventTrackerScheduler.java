/*
 * Schedules background uploads of tracked events through WorkManager, and can also send one event
 * directly without scheduling. Each enqueue call first cancels earlier tagged work, then adds one
 * network-constrained request for EventTrackerWorker. That request carries the repository's
 * production and retry flags as input data, plus an optional start delay.
 * PreferencesHolder.configurator must be initialized, since it provides the Context for
 * WorkManager.
 */
package app.tracker.scheduler;

import androidx.work.Data;
import androidx.work.NetworkType;

import kotlinx.coroutines.Job;

import com.rensavan.android.lib.tracker.worker.EventTrackerWorker;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import tracker.EventTrackerRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.events.EventEntity;

import kotlin.jvm.functions.Function0;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;



import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

public final class EventTrackerScheduler {
   public Job workManager;
   public final List<EventEntity> pendingEvents;
   public final EventTrackerRepository trackerRepository;
   public final Function0<Integer> retryCount;

   public EventTrackerScheduler(EventTrackerRepository trackerRepository, int defaults) {
      // Bit 1 of the mask selects the shared repository instead of the argument.
      EventTrackerRepository repository;
      if ((defaults & 1) != 0) {
         Objects.requireNonNull(EventTrackerRepository.COMPANION);
         repository = EventTrackerRepository.Companion.repository.getValue();
      } else {
         repository = trackerRepository;
      }

      Intrinsics.checkNotNullParameter(repository, "trackerRepository");
      this.trackerRepository = repository;
      this.pendingEvents = new ArrayList<>();
      // Reads the repository's retry count each time it is invoked, so updated settings apply
      // without rebuilding the scheduler.
      this.retryCount = new MaxRetryProvider(this);
   }

   /** Schedules the upload of the stored events at once (see enqueue). */
   public final void enqueueOneTimeWorkRequest() {
      // A null delay means no initial delay, so the work can start as soon as a network connection
      // is available.
      enqueue(null);
   }

   /** Sends one event straight away, without storing it. */
   public final void sendDirect(EventEntity event) {
      // This skips WorkManager entirely, so no network constraint applies and no tagged work is
      // cancelled.
      this.trackerRepository.sendEvents(Collections.singletonList(event));
   }

   public final void enqueue(Long delayMinutes) {
      PreferencesConfig configurator = PreferencesHolder.configurator;
      if (configurator == null) {
         // This throws UninitializedPropertyAccessException, so the throw null after it is never
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("configurator");
         throw null;
      }

      // Cancel any delayed upload that is still pending before scheduling a new one.
      WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(configurator.getContext());
      Objects.requireNonNull(workManagerImpl);
      // Every request from this class carries this tag, so a new call also cancels an earlier
      // undelayed request that is still queued or running.
      workManagerImpl.cancelAllWorkByTag("TRACKER_WORKER_DELAY_TAG");
      Constraints.Builder constraintsBuilder = new Constraints.Builder();
      constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
      Constraints constraints = constraintsBuilder.build();
      HashMap<String, Object> inputValues = new HashMap<>();
      inputValues.put("isProduction", this.trackerRepository.isEnabled());
      inputValues.put("isRetryEnabled", ((Boolean)this.trackerRepository.getData().getEnabledProvider().invoke()).booleanValue());
      Data inputData = new Data(inputValues);
      // The serialized bytes are discarded; the call only checks that the input fits WorkManager's
      // data size limit, and it throws IllegalStateException if not.
      Data.toByteArrayInternal(inputData);
      OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(EventTrackerWorker.class);
      requestBuilder.setConstraints(constraints);
      requestBuilder.setInputData(inputData);
      requestBuilder.addTag("TRACKER_WORKER_DELAY_TAG");
      // The delay applies only when the repository is enabled. For example, enqueue(15L) starts no
      // sooner than 15 minutes later, but with tracking disabled it runs without delay.
      if (delayMinutes != null && this.trackerRepository.isEnabled()) {
         long minutes = delayMinutes;
         TimeUnit unit = TimeUnit.MINUTES;
         requestBuilder.setInitialDelay(minutes, unit);
      }

      PreferencesConfig currentConfigurator = PreferencesHolder.configurator;
      if (currentConfigurator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("configurator");
         throw null;
      }

      WorkManagerImpl enqueueManager = WorkManagerImpl.getInstance(currentConfigurator.getContext());
      OneTimeWorkRequest request = requestBuilder.build();
      Objects.requireNonNull(enqueueManager);
      enqueueManager.enqueue(Collections.singletonList(request));
   }
}
