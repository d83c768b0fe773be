/*
 * Exposes no members of its own; callers obtain an instance through Factory.createComponent and
 * pass it on.
 */
package productdetail;

/**
 * The subcomponent of the product-detail screen: the presenters, use cases and repositories that its
 * screens take, built by the application component.
 */
public interface NetworkComponent {
    /** Builds a new subcomponent with its own providers on every call. */
    interface Factory {
        NetworkComponent createComponent();
    }
}
