/*
 * A subcomponent interface with no members of its own; its nested Factory's createComponent is the
 * one declared way to make one.
 */
package fundfilter;

/**
 * The subcomponent of the fund list and its filters: the presenters, use cases and repositories that its
 * screens take, built by the application component.
 */
public interface SyncComponent {
    /** Builds a new subcomponent with its own providers on every call. */
    interface Factory {
        SyncComponent createComponent();
    }
}
