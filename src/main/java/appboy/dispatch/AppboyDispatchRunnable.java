/*
 * Six constructors each fix opcode to a distinct value from 0 to 5 and store up to three objects
 * in target, argument1 and argument2; run() casts those fields back to the types that constructor
 * accepted and makes the matching call. Since opcode is final and set only by these constructors,
 * every cast in run() matches the stored objects. Opcodes 0 to 2 forward to static Appboy and
 * AppboyFeedFragment methods, 3 delivers a mock response through ApiCall, and 4 and 5 report the
 * outcome of an enqueued call to a retrofit Callback.
 */
package appboy.dispatch;

import android.widget.ListView;

import bo.app.x_2;

import com.appboy.Appboy;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.models.outgoing.AppboyProperties;
import com.appboy.ui.AppboyFeedFragment;

import java.io.IOException;

import app.api.ApiCall;
import app.api.MockCall;
import retrofit2.Callback;
import app.retrofit.RetrofitCall.CallbackCall;
import app.retrofit.RetrofitCall.CallbackCall.EnqueueCallback;
import retrofit2.Response;

/**
 * Runs one of several deferred calls, selected by {@code opcode}.
 */
public final class AppboyDispatchRunnable implements Runnable {

    /**
     * Meaning depends on opcode: the Appboy instance for 0 and 1, the feed fragment for 2, the
     * MockCall for 3, and the EnqueueCallback for 4 and 5.
     */
    public final Object target;
    public final Object argument1;
    public final Object argument2;

    public final int opcode;

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                Appboy.g((Appboy) target, (String) argument1, (x_2) argument2);
                break;
            }
            case 1: {
                Appboy.B((Appboy) target, (String) argument1, (AppboyProperties) argument2);
                break;
            }
            case 2: {
                AppboyFeedFragment.I((AppboyFeedFragment) target, (FeedUpdatedEvent) argument1, (ListView) argument2);
                break;
            }
            case 3: {
                MockCall call = (MockCall) target;
                ApiCall apiCall = (ApiCall) argument1;
                Response response = (Response) argument2;
                apiCall.deliverResponse(call, response);
                break;
            }
            case 4: {
                EnqueueCallback enqueueCallback = (EnqueueCallback) target;
                Callback callback = (Callback) argument1;
                Throwable t = (Throwable) argument2;
                // this$0 is the enclosing CallbackCall, so the callback receives that call rather
                // than the EnqueueCallback wrapper.
                callback.onFailure(enqueueCallback.this$0, t);
                break;
            }
            default: {
                EnqueueCallback enqueueCallback = (EnqueueCallback) target;
                Callback callback = (Callback) argument1;
                Response response = (Response) argument2;
                // Reached only by opcode 5. Cancellation is checked when this runs, so a call
                // cancelled after its response arrived still reports onFailure with an
                // IOException("Canceled"), and the callback never sees the response.
                boolean canceled = enqueueCallback.this$0.delegate.isCanceled();
                CallbackCall call = enqueueCallback.this$0;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
        }
    }

    public AppboyDispatchRunnable(MockCall call, ApiCall apiCall, Response response) {
        this.opcode = 3;

        this.target = call;
        this.argument1 = apiCall;
        this.argument2 = response;
    }

    public AppboyDispatchRunnable(EnqueueCallback target, Callback callback, Throwable t) {
        this.opcode = 4;

        this.target = target;
        this.argument1 = callback;
        this.argument2 = t;
    }

    public AppboyDispatchRunnable(EnqueueCallback target, Callback callback, Response response) {
        this.opcode = 5;

        this.target = target;
        this.argument1 = callback;
        this.argument2 = response;
    }

    public AppboyDispatchRunnable(Appboy appboy, String key, x_2 value) {
        this.opcode = 0;
        this.target = appboy;
        this.argument1 = key;
        this.argument2 = value;
    }

    public AppboyDispatchRunnable(Appboy appboy, String key, AppboyProperties properties) {
        this.opcode = 1;
        this.target = appboy;
        this.argument1 = key;
        this.argument2 = properties;
    }

    public AppboyDispatchRunnable(AppboyFeedFragment target, FeedUpdatedEvent event, ListView feedListView) {
        this.opcode = 2;
        this.target = target;
        this.argument1 = event;
        this.argument2 = feedListView;
    }
}
