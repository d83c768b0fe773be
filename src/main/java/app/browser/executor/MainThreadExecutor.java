/*
 * Bundles a main-Looper Handler, an Executor that posts to it and a TaskExecutor over the given
 * executor, all built once at construction.
 */
package app.browser.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import tasks.TaskExecutor;

// Runs posted work on the main thread and wraps the given executor for background work.
public class MainThreadExecutor implements ThreadExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor;
    public final TaskExecutor taskExecutor;

    public MainThreadExecutor(Executor ioExecutor) {
        mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                // post only queues the command, so it runs later and in order, even when execute
                // is called from the main thread.
                mainHandler.post(command);
            }
        };

        taskExecutor = new TaskExecutor(ioExecutor);
    }

}
