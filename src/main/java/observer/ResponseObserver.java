/*
 * A single callback that takes the raw Retrofit response, whatever its body type.
 */
package observer;

import retrofit2.Response;

/**
 * Sees every response of the API calls before their callbacks do (aggregate.ApiObservers).
 */
public interface ResponseObserver {
    void onResponse(Response<?> response);
}
