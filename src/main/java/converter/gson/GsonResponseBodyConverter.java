/*
 * Parses a response body into a value with the Gson adapter and rejects a body that holds anything
 * after the first JSON value. It notifies the optional listener only on success.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonIOException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import conversion.ConversionListener;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final ConversionListener listener;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, ConversionListener listener) {
        this.gson = gson;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        System.currentTimeMillis();

        // charStream decodes the body's bytes with the body's charset.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());

        T result;
        try {
            result = adapter.read(jsonReader);
            // With a body such as {"a":1} 5, the adapter reads the object but the document has not
            // ended, so the conversion fails instead of silently dropping the rest.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            value.close();
        }

        System.currentTimeMillis();
        // Reached only when parsing succeeded, so a failed conversion never notifies the listener.
        notifyListener();
        return result;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onConversionFinished();
        }
    }
}
