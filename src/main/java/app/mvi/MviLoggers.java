/*
 * Holds the main-thread coroutine dispatcher, named MviMain, used for off-main-thread renders.
 */
package app.mvi;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MviLoggers {

  public static final HandlerDispatcher logger =
      HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "MviMain");
}
