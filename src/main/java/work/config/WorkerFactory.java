package work.config;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

/**
 * Instantiates {@link ListenableWorker} instances by class name.
 */
public abstract class WorkerFactory {

    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkerFactory");

    /**
     * @param className The fully qualified worker class name.
     * @return An instance of the worker, or null if it could not be created
     */
    public final ListenableWorker createWorker(
            Context appContext,
            String className,
            WorkerParameters workerParameters) {

        Class<? extends ListenableWorker> clazz;
        try {
            // className must name a ListenableWorker subclass; otherwise asSubclass throws
            // ClassCastException, which is not caught here.
            clazz = Class.forName(className).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException ex) {
            androidx.work.Logger.get().warning(TAG, "Class not found: " + className);
            return null;
        }

        // Any other failure, such as no (Context, WorkerParameters) constructor or one that
        // throws, is logged and yields null.
        try {
            // Inject parameters using reflection.
            Constructor<? extends ListenableWorker> constructor =
                    clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);

            return constructor.newInstance(appContext, workerParameters);

        } catch (Exception ex) {
            androidx.work.Logger.get().warning(TAG, "Could not instantiate " + className, ex);
            return null;
        }
    }

}
