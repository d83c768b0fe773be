package app.mvi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import callbacks.FlushRunnable;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlin.coroutines.CoroutineContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;

/**
 * Holds screen state and queues UI closures until the fragment can safely take them.
 */
public class MviActions<F extends BaseMviFragment<F, A, S>, A extends MviActions<F, A, S>, S>
    implements CoroutineScope {

  public static enum RenderType {
    partialRender("partial"),
    fullRender("full"),
    other("other");

    RenderType(String name) {

    }
  }

  /**
   * The render types under the name that the screens' presenters pass them by.
   */
  public static final class RenderMode {
    public static final RenderType partialRender = RenderType.partialRender;
    public static final RenderType fullRender = RenderType.fullRender;
    public static final RenderType other = RenderType.other;

    private RenderMode() {
    }
  }

  /**
   * Set once a delayed flush is posted, so later renders only queue instead of posting another
   * flush.
   */
  public volatile boolean renderPending;
  public volatile long lastRenderTime;


  /**
   * Minimum gap between two non-"other" renders; closer renders are queued and flushed together.
   */
  public final long debounceMillis;
  public final Lazy renderDispatcher;
  public final Lazy coroutineContext;
  /**
   * Cancelled when the fragment is hidden, which also stops any render coroutines not yet run.
   */
  public Job scope = JobKt.Job((Job) null);
  /**
   * Weak so this object never keeps a destroyed fragment alive; starts empty until a fragment is
   * attached.
   */
  public WeakReference<F> fragmentRef = new WeakReference<>(null);

  public static final class PendingRender<F> {
    public final RenderType type;
    public final Function1<F, Unit> closure;

    public PendingRender(RenderType type, Function1<? super F, Unit> closure) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(closure, "closure");
      this.type = type;
      this.closure = (Function1<F, Unit>) closure;
    }
  }

  public MviActions(S state) {
    this.state = state;

    this.coroutineContext = LazyKt.lazy(MviActions$DefaultCoroutineContext.singleton);
    // Resolving this lazy value always throws, so it is reached only from unit tests.
    this.renderDispatcher = LazyKt.lazy(LazyThreadSafetyMode.NONE, MviActions$TestOnlyDispatcher.singleton);
    this.debounceMillis = 300L;
    // Starts with the shared immutable empty list; every add builds a new list rather than
    // mutating it.
    this.pendingRenders = EmptyList.INSTANCE;
  }

  public S state;

  public List<PendingRender<F>> pendingRenders;

  public void onStart() {

  }

  public void onCreate(Bundle savedState) {

  }

  /**
   * The field changes at once, but the fragment only sees the new state when the full render is
   * delivered.
   */
  public void setState(S state) {
    this.state = state;
    render(RenderType.fullRender, new MviActions$StateUpdater(state, this));
  }

  /** setState under the name the filter screens' actions call it by. */
  public final void applyState(S state) {
    setState(state);
  }

  /** A render of the current state, as the list presenters ask for it: render(fullRender). */
  public final void render(RenderType renderType) {
    render(renderType, StateUpdater(state, this));
  }

  /** render under the name the filter screens' actions call it by. */
  public final void dispatchRender(RenderType renderType, Function1<? super F, Unit> closure) {
    render(renderType, closure);
  }

  /**
   * The full-render closure (MviActions$StateUpdater) as the Kotlin presenters name it,
   * MviActions.StateUpdater(state, this), typed so that render takes it.
   */
  @SuppressWarnings("unchecked")
  public static Function1<Object, Unit> StateUpdater(Object state, MviActions actions) {
    return (Function1<Object, Unit>) (Function1) new MviActions$StateUpdater(state, actions);
  }

  /**
   * Delivers whatever was queued while the fragment was paused or not ready.
   */
  public void onResume() {
    F fragment = fragmentRef.get();
    if (fragment != null) {
      flushPending(fragment);
    }
  }

  public void onPause() {

  }

  public void onStop() {

  }

  public void onActivityCreated(Bundle savedState) {

  }

  public void onViewStateRestored(Bundle savedState) {

  }

  /**
   * Called each time the fragment's view is ready for this presenter (after attachView): the
   * screen's presenters start their loads here.
   */
  public void onViewCreated(Bundle savedState) {

  }

  /**
   * Called once the fragment has restored its view state and is ready for renders.
   */
  public void attachView(F fragment) {
    fragmentRef = new WeakReference<>(fragment);
  }

  /**
   * finishing is true when the fragment goes for good rather than for a configuration change.
   */
  public void onDestroy(boolean finishing) {

  }

  public void onSaveInstanceState(Bundle bundle) {

  }

  public void onRestoreInstanceState(Bundle bundle) {

  }

  /**
   * Hiding cancels the job; showing again replaces a cancelled job so later launches run.
   */
  public void onHiddenChanged(boolean hidden) {
    if (hidden) {
      scope.cancel((java.util.concurrent.CancellationException) null);
    } else if (scope.isCancelled()) {
      scope = JobKt.Job((Job) null);
    }
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                            int[] grantResults) {

  }

  public final void runOnActivity(Function1<? super FragmentActivity, Unit> closure) {
    Intrinsics.checkNotNullParameter(closure, "closure");
    render(RenderType.other, new MviActions$ActivityClosure(closure));
  }

  public final void runOnFragment(Function1<? super F, ?> closure) {
    Intrinsics.checkNotNullParameter(closure, "closure");
    render(RenderType.other, new MviActions$FragmentClosure(closure));
  }

  /**
   * Schedule a new closure for render. This must be used for direct ui manipulation. This is thread safe.
   */
  public final synchronized void render(RenderType renderType, Function1<? super F, Unit> closure) {
    // Calls on the main thread are handled at once; calls from other threads are re-posted through
    // a coroutine that calls render again.
    if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
      renderIfReady(renderType, closure);
    } else {
      BuildersKt.launch(this, MviLoggers.logger, kotlinx.coroutines.CoroutineStart.DEFAULT, new MviActions$RenderCoroutine(this, renderType, closure, null));
    }
  }

  /**
   * Precondition: called on the main thread, since it touches views and fragment state.
   */
  public final void renderIfReady(RenderType renderType, Function1<? super F, Unit> closure) {
    F fragment = fragmentRef.get();
    PendingRender pending = new PendingRender(renderType, closure);

    if (fragment != null) {
      Activity activity = fragment.getActivity();
      boolean activityAlive = activity != null && !activity.isFinishing() && !activity.isDestroyed();
      // Any failed check, such as no fragment, a finishing activity or a fragment that is not
      // ready, falls through and queues the render for the next flush.
      if (activityAlive && !fragment.isRemoving() && !fragment.isDetached() && fragment.isAdded()
          && fragment.ready) {
        // "other" closures skip debouncing and never update lastRenderTime.
        if (renderType == RenderType.other) {
          deliver(pending, fragment);
          return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // While a flush is already pending, renders drop to the queue at the bottom and wait for
        // it.
        if (!renderPending) {
          long dt = currentTimeMillis - lastRenderTime;
          // Example: with a 300 ms debounce, a render 120 ms after the last one is queued and
          // flushed after 180 ms.
          if (dt > debounceMillis) {
            deliver(pending, fragment);
            return;
          }
          // Too soon after the last render: queue it and flush once the debounce window has passed.
          pendingRenders = CollectionUtils.plus(pendingRenders, pending);
          View view = fragment.getView();
          // With no view, nothing is posted, yet renderPending stays true, so items wait until
          // onResume flushes.
          if (view != null) {
            view.postDelayed(new FlushRunnable(this, fragment), debounceMillis - dt);
          }
          renderPending = true;
          return;
        }
      }
    }
    pendingRenders = CollectionUtils.plus(pendingRenders, pending);
  }

  /**
   * Only full and partial renders set lastRenderTime, so "other" closures never delay a render.
   */
  public final void deliver(PendingRender<F> pending, F fragment) {
    System.currentTimeMillis();
    pending.closure.invoke(fragment);
    System.currentTimeMillis();
    if (pending.type != RenderType.other) {
      lastRenderTime = System.currentTimeMillis();
    }
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    // Each call joins the current job with the lazily created default dispatcher.
    return scope.plus((CoroutineDispatcher) coroutineContext.getValue());
  }

  public final synchronized void flushPending(F fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // A removed or detached fragment, or one without its view, keeps its queue; renderPending is still cleared below.
    if (!fragment.isRemoving() && !fragment.isDetached() && fragment.isAdded() && fragment.ready) {
      List iterable = pendingRenders;
      // Walks backwards so the first full render found is the newest one.
      ListIterator listIterator = iterable.listIterator(iterable.size());
      PendingRender lastFull = null;
      while (true) {
        if (!listIterator.hasPrevious()) {
          break;
        }
        PendingRender pending = (PendingRender) listIterator.previous();
        if (pending.type == RenderType.fullRender) {
          lastFull = pending;
          break;
        }
      }
      // Only the latest full render matters; older full and partial renders are dropped.
      if (lastFull != null) {
        Iterable all = pendingRenders;
        Collection kept = new ArrayList();
        boolean afterFull = false;
        for (Object element : all) {
          PendingRender it = (PendingRender) element;
          // Matches by reference, so only the one chosen full render survives, in its original
          // place among "other" entries and the partial renders queued after it.
          if (it.type == RenderType.other
              || Intrinsics.areEqual(it, lastFull)
              || (afterFull && it.type == RenderType.partialRender)) {
            kept.add(element);
          }
          if (it == lastFull) {
            afterFull = true;
          }
        }
        iterable = (List) kept;
      }
      // With no full render queued, every entry is delivered, partials included, in queue order.
      Iterator iterator = iterable.iterator();
      while (iterator.hasNext()) {
        PendingRender pending = (PendingRender) iterator.next();
        deliver(pending, fragment);
      }
      pendingRenders = EmptyList.INSTANCE;
    }
    renderPending = false;
  }
}
