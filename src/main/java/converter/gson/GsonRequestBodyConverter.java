/*
 * Serializes a value into a JSON request body encoded as UTF-8, using the adapter the factory
 * chose. It then tells the optional listener that the conversion finished.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okio.Buffer;

import retrofit2.Converter;

import conversion.ConversionListener;

import com.google.gson.stream.JsonWriter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final ConversionListener listener;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter, ConversionListener listener) {
        this.gson = gson;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        System.currentTimeMillis();
        Buffer buffer = new Buffer();
        // The writer encodes characters as UTF-8 straight into the in-memory okio buffer.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer into the buffer, and this must happen before readByteString
        // so that no buffered characters are lost.
        jsonWriter.close();
        // readByteString drains the buffer into an immutable byte string, and the body is labelled
        // as JSON in UTF-8.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        System.currentTimeMillis();
        // If the adapter throws, the exception leaves the method before this point, so the
        // listener hears only of successful conversions.
        if (listener != null) {
            listener.onConversionFinished();
        }

        return requestBody;
    }
}
