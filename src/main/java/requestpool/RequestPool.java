/*
 * Pairs a mutable list of waiting requests with a Job for one remote image.
 */
package requestpool;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The requests of one remote image in one context: those still waiting, and the job that runs them.
 */
public final class RequestPool {
    public final List<Object> pending = new ArrayList<>();
    /**
     * A root Job: no parent can cancel it, but a failing child cancels it and its siblings.
     */
    public final Job job = JobKt.Job(null);
}
