/*
 * Retrofit converter factory that turns request and response bodies to and from JSON with the
 * given Gson instance. For each requested type, it looks up Gson's adapter and wraps it in a
 * request or response converter. Both converters share the same Gson and listener, and the
 * listener may be null, which each converter checks before calling it.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import conversion.ConversionListener;

public final class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;
    public final ConversionListener listener;

    public GsonConverterFactory(Gson gson, ConversionListener listener) {
        this.gson = gson;
        this.listener = listener;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Annotations are ignored, so the factory returns a converter for every type it is asked
        // about.
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter<>(gson, adapter, listener);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up again on each call; Gson resolves it from the type alone.
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonResponseBodyConverter<>(gson, adapter, listener);
    }
}
