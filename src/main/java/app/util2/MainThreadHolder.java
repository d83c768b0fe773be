package app.util2;

import android.os.Handler;
import android.os.Looper;

import app.eventloop.c0_2;

public final class MainThreadHolder {
    public static final MainThreadHolder INSTANCE = new MainThreadHolder();

    /**
     * Built once at class load from a Handler on the main Looper.
     */
    public static c0_2 mainDispatcher = cn.c_2.b(new Handler(Looper.getMainLooper()), "MainCompat");
}
