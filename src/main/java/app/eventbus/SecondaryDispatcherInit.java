/*
 * Initializer for Schedulers.secondaryDispatcher. On the first read of the lazy value it builds a
 * coroutine dispatcher over a single-thread executor from NamedThreadFactory, so LOGGER-mode
 * scopes run their work in order on that one thread.
 */
package app.eventbus;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SecondaryDispatcherInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final SecondaryDispatcherInit INSTANCE = new SecondaryDispatcherInit();

  public SecondaryDispatcherInit() {
    super(0);
  }

  @Override
  public Object invoke() {
    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory.INSTANCE);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(WorkerThreadFactory)");
    return new ExecutorCoroutineDispatcherImpl(newSingleThreadExecutor);
  }
}
