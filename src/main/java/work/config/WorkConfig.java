package work.config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Configuration for running work: the executors, the {@link WorkerFactory} and the job scheduler limits.
 */
@SuppressWarnings("WeakerAccess")
public final class WorkConfig {

    public final Executor mIoExecutor;
    public final Executor mBackgroundExecutor;

    public final WorkerFactory workerFactory;

    // Job scheduler specifics.
    public final int mMinJobSchedulerId;
    public final int mMaxJobSchedulerId;
    public final int mMaxSchedulerLimit;

    public WorkConfig(Builder builder) {
        // Each call builds its own pool, so the IO and background executors never share threads.
        mIoExecutor = createExecutor();
        mBackgroundExecutor = createExecutor();

        workerFactory = new DefaultWorkerFactory();

        mMinJobSchedulerId = 4;
        mMaxJobSchedulerId = Integer.MAX_VALUE;
        mMaxSchedulerLimit = 20;
    }

    /**
     * Provides a {@link WorkConfig}.
     */
    public interface ConfigurationProvider {
        WorkConfig getConfiguration();
    }

    /**
     * Builder for creating a {@link WorkConfig} object.
     */
    public static final class Builder {
    }

    public final Executor createExecutor() {
        // Clamps processors minus one into 2..4: 1 or 2 processors give 2 threads, 4 give 3, and 8
        // or more give 4.
        int n = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

        return Executors.newFixedThreadPool(n);
    }
}
