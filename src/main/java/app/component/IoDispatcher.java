/*
 * Holds one shared coroutine dispatcher, created once when the class loads by wrapping a handler
 * on the main looper under the name MainCompat.
 */
package app.component;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import core.HandlerFactory;

public final class IoDispatcher {
  public static final IoDispatcher INSTANCE;
  public static CoroutineDispatcher handler;

  static {
    INSTANCE = new IoDispatcher();
    handler = HandlerFactory.wrapHandler(new Handler(Looper.getMainLooper()), "MainCompat");
  }
}
