package app.eventbus;

import app.eventloop.y0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrimaryDispatcherInit extends mk.i_2 implements lk.a_2 {
  public PrimaryDispatcherInit() {
    super(0);
  }

  public static final PrimaryDispatcherInit INSTANCE = new PrimaryDispatcherInit();

  @Override
  public Object invoke() {
    // Single thread: all TRACKER-mode scopes run their work in order, so one blocking task delays
    // the rest.
    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory.INSTANCE);
    rg.f_2.i(newSingleThreadExecutor, "newSingleThreadExecutor(WorkerThreadFactory)");
    return new y0_2(newSingleThreadExecutor);
  }
}
