/*
 * Resends a call in place. The request's delegate is swapped for its clone, the call is marked
 * started with true, and the clone is enqueued with the same ApiCall as its callback.
 */
package scheduling;

import app.api.ApiCall;
import app.api.MockCall;

/**
 * Sends a failed call again, on a fresh copy of its network call, with the same handler.
 */
public final class RetryLaterAction implements Runnable {
    public final ApiCall apiCall;

    public RetryLaterAction(ApiCall apiCall) {
        this.apiCall = apiCall;
    }

    @Override
    public void run() {
        MockCall request = apiCall.request;
        request.delegate = request.delegate.clone();
        apiCall.startCall(true);
        request.delegate.enqueue(apiCall);
    }
}
