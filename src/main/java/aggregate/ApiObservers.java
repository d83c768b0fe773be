/*
 * Holds one process-wide response observer that the API layer can read; the private constructor
 * stops instances from being made.
 */
package aggregate;

import observer.ResponseObserver;

/**
 * The observer that the app sets to see every API response; null sees none.
 */
public final class ApiObservers {
    /**
     * volatile makes an observer set on one thread visible to request threads without locking.
     */
    public static volatile ResponseObserver responseObserver;

    private ApiObservers() {
    }
}
