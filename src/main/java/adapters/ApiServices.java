/*
 * Serves as a Retrofit call adapter. Retrofit asks responseType for the type to convert the body
 * into, then passes each service call to adapt, which wraps it in an AggregatePacketBuilder
 * without running it.
 */
package adapters;

import aggregate.AggregatePacketBuilder;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Adapts a Retrofit call of a service method that returns a Packet: the packet runs the call
 * alone, awaited or with a callback, or as part of an aggregate request.
 */
public final class ApiServices<R> implements CallAdapter<R, AggregatePacketBuilder<R>> {
    public final Type responseType;

    public ApiServices(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        // Retrofit converts the response body into this type before the packet sees it.
        return responseType;
    }

    @Override
    public AggregatePacketBuilder<R> adapt(Call<R> call) {
        // Each service invocation gets its own builder around its own Call; no request is sent
        // here.
        return new AggregatePacketBuilder<>(call);
    }
}
