package app.mvi;

import android.os.Handler;
import android.os.Looper;

import core.BaseComponent;
import core.ComponentFactory;

public final class MviLoggers {

  /**
   * Shared component bound to the main looper; render coroutines launched off the main thread use
   * it as their context.
   */
  public static final BaseComponent logger =
      ComponentFactory.create(new Handler(Looper.getMainLooper()), "MviMain");
}
