package provider;

import factory.ObjectFactory;

/**
 * Supplies an {@link ObjectFactory}.
 */
public interface Provider {
    /**
     * Callers receive whatever factory the implementation supplies.
     */
    ObjectFactory getFactory();
}
