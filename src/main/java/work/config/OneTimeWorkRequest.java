/*
 * Requests are built through the builder. Its base constructor draws a random UUID, creates a
 * WorkSpec from that id and the worker class name, and tags the request with that name.
 */
package work.config;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

/**
 * A class for enqueueing one-time work
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class OneTimeWorkRequest extends WorkRequest {

    public OneTimeWorkRequest(OneTimeWorkRequestBuilder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    @SuppressWarnings("unchecked")
    public static final class OneTimeWorkRequestBuilder extends WorkRequestBuilder<OneTimeWorkRequestBuilder, OneTimeWorkRequest> {

        public OneTimeWorkRequestBuilder(Class<? extends ListenableWorker> worker) {
            super(worker);
            // Runs after the base constructor, so every one-time request's WorkSpec ends up using
            // OverwritingInputMerger.
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }

    }

}
