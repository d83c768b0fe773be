/*
 * Entry point for sending analytics events. On the first call, getInstance builds one Tracker
 * whose EventSender is the FundTypePortfolioActions that TrackerFactory creates. track hands each
 * event to that sender, passing the event object itself as the callback that fills the property
 * map.
 */
package app.tracker.event;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.event.AuthEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class Tracker {
   public static final TrackerCompanion companion = new TrackerCompanion((DefaultConstructorMarker)null);
   public static final Lazy<Tracker> lazyInstance$delegate = LazyKt.lazy(TrackerFactory.INSTANCE);
   public final EventSender sender;

   public Tracker(EventSender sender) {
      this.sender = sender;
   }

   /** The shared tracker. */
   public static Tracker getInstance() {
      // The lazy delegate runs TrackerFactory once, and every later call returns that same
      // Tracker.
      return lazyInstance$delegate.getValue();
   }

   /** Sends the auth event with its properties. */
   public void track(AuthEvent event) {
      // The cast only works if the AuthEvent also implements Function1, because the event is
      // passed on as the callback that fills the property map.
      sender.sendEvent(event.getName(), (Function1) event);
   }

   public static final class TrackerCompanion {
      public static final KProperty[] delegates;

      static {
         // Kotlin property metadata for the companion's instanceWithBuffer property, stored by
         // position.
         KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Tracker.TrackerCompanion.class), "instanceWithBuffer", "getInstanceWithBuffer()Lcom/rensavan/android/lib/dana/domain/tracker/DanaTracker;"))};
         delegates = properties;
      }

      public TrackerCompanion() {
      }

      public TrackerCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class TrackerFactory extends Lambda implements Function0 {
      public static final TrackerFactory INSTANCE = new TrackerFactory();

      public TrackerFactory() {
         super(0);
      }

      @Override
      public Object invoke() {
         return new Tracker(new FundTypePortfolioActions(false, InstanceProvider.instance, 1));
      }
   }
}
