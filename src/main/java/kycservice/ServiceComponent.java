package kycservice;

/**
 * The subcomponent of the KYC screens: the presenters, use cases and repositories that its
 * screens take, built by the application component.
 */
public interface ServiceComponent {
    /** Builds a new subcomponent with its own providers on every call. */
    interface Factory {
        ServiceComponent createComponent();
    }
}
