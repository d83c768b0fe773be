/*
 * A Runnable, so the mock layer can post it with a delay to any executor or handler; running it
 * delivers the stored response to apiCall's onResponse.
 */
package responses;

import app.api.ApiCall;
import app.api.MockCall;

import retrofit2.Response;

/**
 * Hands a mocked response to the call's handler, as the network would.
 */
public final class DelayedResponse implements Runnable {
    public final MockCall<?> call;
    public final ApiCall apiCall;
    public final Response<?> response;

    public DelayedResponse(MockCall<?> call, ApiCall apiCall, Response<?> response) {
        this.call = call;
        this.apiCall = apiCall;
        this.response = response;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this Runnable.
        apiCall.onResponse(call, response);
    }
}
