/*
 * Thread factory used by the executors in Schedulers and TrackerLogger. Each thread it makes is
 * non-daemon, runs at priority 4 and takes the next number from one shared counter, e.g.
 * pool-1-workerthread-1, then pool-1-workerthread-2.
 */
package app.eventbus;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final NamedThreadFactory INSTANCE = new NamedThreadFactory();
    public static final AtomicInteger threadCounter;
    public static final ThreadGroup group;
    public static final String namePrefix;

    @Override
    public Thread newThread(Runnable r) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(r, "r");
        // A stack size of 0 lets the runtime choose its default. The counter is static, so numbers
        // keep rising across every executor built on this factory.
        Thread t = new Thread(group, r, namePrefix + threadCounter.getAndIncrement(), 0L);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != 4) {
            t.setPriority(4);
        }
        return t;
    }

    static {
        AtomicInteger poolNumber = new AtomicInteger(1);
        threadCounter = new AtomicInteger(1);
        SecurityManager s = System.getSecurityManager();
        ThreadGroup threadGroup;
        String msg;
        if (s != null) {
            threadGroup = s.getThreadGroup();
            msg = "s.threadGroup";

        } else {
            threadGroup = Thread.currentThread().getThreadGroup();
            msg = "currentThread().threadGroup";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(threadGroup, msg);
        group = threadGroup;
        // poolNumber is local and starts at 1, so the prefix is always pool-1-workerthread-.
        namePrefix = "pool-" + poolNumber.getAndIncrement() + "-workerthread-";
    }
}
