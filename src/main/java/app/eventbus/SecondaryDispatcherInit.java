package app.eventbus;

import app.eventloop.y0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SecondaryDispatcherInit extends mk.i_2 implements lk.a_2 {
  public static final SecondaryDispatcherInit INSTANCE = new SecondaryDispatcherInit();

  public SecondaryDispatcherInit() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Single thread: all LOGGER-mode scopes run their work in order, so one blocking task delays
    // the rest.
    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory.INSTANCE);
    rg.f_2.i(newSingleThreadExecutor, "newSingleThreadExecutor(WorkerThreadFactory)");
    return new y0_2(newSingleThreadExecutor);
  }
}
