package app.imageloader;

import android.os.Handler;
import android.os.Looper;

import coroutines.TaskDispatcher;
import coroutines.TaskDispatchers;
import handlers.HandlerDispatchers;

public final class MainThread {
    public static final MainThread instance = new MainThread();
    public static TaskDispatcher mainHandler;
    public static final TaskDispatcher mainDispatcher;

    static {
        // Tasks posted to mainHandler run on the main looper. mainDispatcher is only the default
        // dispatcher and is not tied to the main thread.
        mainHandler = HandlerDispatchers.fromHandler(new Handler(Looper.getMainLooper()), "MainCompat");
        mainDispatcher = TaskDispatchers.defaultDispatcher;
    }

}
