/*
 * Shares one coroutine dispatcher, named MainCompat, that posts work through a Handler on the main
 * looper; it is built when the class loads.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainThreadHolder {
    public static final MainThreadHolder INSTANCE = new MainThreadHolder();

    public static CoroutineDispatcher mainDispatcher = kotlinx.coroutines.android.HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "MainCompat");
}
