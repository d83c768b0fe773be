package provider;

/**
 * Simple class used to hold the {@link Provider} instance.
 */
public final class ProviderHolder {

    /**
     * Mutable static field; it reads as null until something assigns it.
     */
    public static Provider provider;
}
