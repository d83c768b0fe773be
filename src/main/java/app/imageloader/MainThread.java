package app.imageloader;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainThread {
    public static final MainThread instance = new MainThread();
    public static CoroutineDispatcher mainHandler;
    public static final CoroutineDispatcher mainDispatcher;

    static {
        // Tasks posted to mainHandler run on the main looper. mainDispatcher is the main
        // dispatcher, so that the first Glide setup (LazyGlide) runs on the main thread.
        mainHandler = HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "MainCompat");
        mainDispatcher = Dispatchers.getMain();
    }

}
