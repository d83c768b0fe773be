/*
 * Declares no accessors of its own, so the only way a caller gets one is through
 * Factory.createComponent.
 */
package mutualfund;

/**
 * The subcomponent of the mutual-fund transactions: the presenters, use cases and repositories that its
 * screens take, built by the application component.
 */
public interface TransactionComponent {
    /** Builds a new subcomponent with its own providers on every call. */
    interface Factory {
        TransactionComponent createComponent();
    }
}
