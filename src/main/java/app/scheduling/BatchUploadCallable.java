/*
 * One class with two roles, both driven by the same four Object fields and the int variant. As an
 * InstanceSource, get() builds one of three components from four stored sources and picks which by
 * variant. As a critical section, execute() records the result of an upload batch and reschedules
 * the target. The field meanings depend on the constructor: coordinator, response, events and
 * target in the upload form, and InstanceSources otherwise. get() expects the InstanceSource
 * forms, and execute() expects the upload form.
 */
package app.scheduling;

import app.extras.ExtraDependency;
import app.inject.InstanceSource;
import app.inject.LazyProviders;
import app.inject.LazyValue;
import app.store.EventRecordStore;
import app.sync.CriticalSectionGuard;
import app.transport.TransportTarget;
import app.util.ClientDependency;
import app.util.CompositeComponent;
import app.util.ConfigDependency;
import app.util.CoreDependency;
import app.util.PrimaryComponent;
import app.util.SecondaryComponent;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BatchUploadCallable implements CriticalSectionGuard.CriticalSection, InstanceSource {
   /**
    * In the upload form this holds the UploadCoordinator. In the other forms it holds an
    * InstanceSource, which is the third argument when variant is 2.
    */
   public final Object context;
   public final Object inputProvider;
   public final Object outputProvider;
   public final Object extraProvider;
   // Selects the component to build in get(); holds the attempt count for execute()
   public final int variant;


   /**
    * The upload form used by execute(). The attempt number is kept in variant and becomes the base
    * for a retry.
    */
   public BatchUploadCallable(UploadCoordinator coordinator, BackendResponse response, Iterable events, TransportTarget target, int attempt) {
      this.context = coordinator;
      this.inputProvider = response;
      this.outputProvider = events;
      this.extraProvider = target;
      this.variant = attempt;
   }

   /**
    * variant 0: get() builds a PrimaryComponent.
    */
   public BatchUploadCallable( InstanceSource first, InstanceSource second, InstanceSource third, InstanceSource fourth) {
      this.variant = 0;
      this.context = first;
      this.inputProvider = second;
      this.outputProvider = third;
      this.extraProvider = fourth;
   }

   /**
    * marker is not stored; its type only picks this overload, which sets variant 1 so get() builds
    * a SecondaryComponent.
    */
   public BatchUploadCallable( InstanceSource first, InstanceSource second, InstanceSource third, InstanceSource fourth, byte[] marker) {
      this.variant = 1;
      this.context = first;
      this.inputProvider = second;
      this.outputProvider = third;
      this.extraProvider = fourth;
   }

   /**
    * variant 2. The first and third arguments go into outputProvider and context, which are
    * swapped compared with the other forms. The default branch of get() reads them back the same
    * way, so the arguments still reach CompositeComponent in the order first, second, third,
    * fourth.
    */
   public BatchUploadCallable( InstanceSource first, InstanceSource second, InstanceSource third, InstanceSource fourth, char[] marker) {
      this.variant = 2;
      this.outputProvider = first;
      this.inputProvider = second;
      this.context = third;
      this.extraProvider = fourth;
   }


   @Override
   public Object get() {
      Object primaryValue;
      int selected = this.variant;
      InstanceSource source;
      switch(selected){
         // context and outputProvider are resolved now, in that order, while inputProvider and
         // extraProvider are only wrapped lazily. Resolving the lazy ones is left to
         // PrimaryComponent.
         case 0:
            source = (InstanceSource)this.inputProvider;
            Object contextValue = ((InstanceSource) this.context).get();
            LazyValue inputLazy = LazyProviders.lazy(source);
            source = (InstanceSource)this.extraProvider;
            Object outputValue = ((InstanceSource) this.outputProvider).get();
            PrimaryComponent primary = new PrimaryComponent((CoreDependency) contextValue, inputLazy, (ConfigDependency) outputValue, LazyProviders.lazy(source));
            return primary;
         // Here context and extraProvider are resolved now, and the two middle sources are wrapped
         // lazily.
         case 1:
            Object coreValue = ((InstanceSource) this.context).get();
            LazyValue firstLazy = LazyProviders.lazy((InstanceSource) this.inputProvider);
            InstanceSource outputSource = (InstanceSource) this.outputProvider;
            LazyValue secondLazy = LazyProviders.lazy(outputSource);
            Object configValue = ((InstanceSource) this.extraProvider).get();
            return new SecondaryComponent((CoreDependency) coreValue, firstLazy, secondLazy, (ConfigDependency) configValue);
         // Every value other than 0 and 1 lands here, and all four sources are resolved at once.
         default:
            primaryValue = ((InstanceSource) this.outputProvider).get();
            Object dependencyValue = ((InstanceSource) this.inputProvider).get();
            Object clientValue = ((InstanceSource) this.context).get();
            source = (InstanceSource) this.extraProvider;
            Object extraValue = ((InstanceSource) source).get();
            return new CompositeComponent((PrimaryComponent) primaryValue, (CoreDependency) dependencyValue, (ClientDependency) clientValue, (ExtraDependency) extraValue);
      }

   }

   @Override
   public Object execute() {
      UploadCoordinator context;
      BackendResponse inputProvider;
      Iterable outputProvider;
      TransportTarget extraProvider;
      int variant;
      context = (UploadCoordinator)this.context;
      inputProvider = (BackendResponse)this.inputProvider;
      outputProvider = (Iterable)this.outputProvider;
      extraProvider = (TransportTarget)this.extraProvider;
      variant = this.variant;
      // On a transient failure the events are marked as failed and the target is retried one
      // attempt later, so attempt 2 is rescheduled as 3.
      if (inputProvider.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
         context.eventStore.recordFailure(outputProvider);
         context.workScheduler.schedule(extraProvider, variant + 1);
      } else {
         // Every other status, not just OK, counts the events as done.
         context.eventStore.recordSuccess(outputProvider);
         if (inputProvider.getStatus() == BackendResponse.Status.OK) {
            EventRecordStore store = context.eventStore;
            // The next allowed call time is absolute: with a clock reading of 10000 and a wait of
            // 500, it is stored as 10500.
            long now = context.clock.getTime();
            long waitMillis = inputProvider.getNextRequestWaitMillis();
            store.recordNextCallTime(extraProvider, waitMillis + now);
         }

         // Events that remain queued for the target start a fresh cycle at attempt 1 instead of
         // continuing the count.
         if (context.eventStore.hasPendingEventsFor(extraProvider)) {
            context.workScheduler.schedule(extraProvider, 1);
         }
      }
      return null;
   }
}
