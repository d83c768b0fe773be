package work.config;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import androidx.work.impl.model.WorkSpec;

/**
 * A base class for requesting work to be processed by {@link ListenableWorker}s. It holds the
 * id, the spec and the tags of the work.
 */
@SuppressWarnings("unused")
public abstract class WorkRequest {

    public UUID workId;
    public WorkSpec workSpec;
    public Set<String> tags;

    public WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * @return The {@link UUID} of the unit of work to be performed, as a string
     */
    public String getStringId() {
        // Throws NullPointerException if workId has been set to null.
        return workId.toString();
    }

    public abstract static class WorkRequestBuilder<B extends WorkRequestBuilder, W extends WorkRequest> {

        public UUID id;
        public WorkSpec workSpec;
        public Set<String> tags;

        // Common elements to all WorkRequests: id, tags, WorkSpec
        public WorkRequestBuilder(Class<? extends ListenableWorker> worker) {
            tags = new HashSet<>();
            // Every builder gets a fresh random id, and the spec is created with its string form.
            id = UUID.randomUUID();
            this.workSpec = new WorkSpec(id.toString(), worker.getName());
            String workerClassName = worker.getName();
            // Every request is tagged with its worker class name, so the tag set is never empty.
            this.tags.add(workerClassName);
        }
    }
}
