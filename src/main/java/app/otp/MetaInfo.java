/*
 * Holds fixed display and payload values, plus a string map copied from an optional JSON object.
 * The constructor stores the scalar arguments as given. It then walks each entry of the JSON
 * object and keeps only the entries whose value converts to a string.
 */
package app.otp;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MetaInfo implements Serializable {
    public final boolean primary;
    public final String label;
    public final boolean secondary;
    public final String description;
    public final int code;
    public final Object payload;
    /**
     * Starts empty and stays empty when meta is null. Keys are JSON member names, so one object
     * cannot supply duplicate keys.
     */
    public final HashMap<String, String> metadata = new HashMap<>();

    public MetaInfo(boolean primary, String label, boolean secondary, String description, int code, Object payload, JsonObject meta) {
        this.primary = primary;
        this.label = label;
        this.secondary = secondary;
        this.description = description;
        this.code = code;
        this.payload = payload;
        if (meta != null) {
            Iterator iterator = meta.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Intrinsics.checkNotNullExpressionValue(entry, "meta.entrySet()");
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();

                // getAsString succeeds for primitives, so numbers and booleans are kept as text.
                // For example, {"a":1,"b":{}} yields only a→"1", because the object value throws
                // and lands in the catch.
                try {
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    String stringValue = value.getAsString();
                    Intrinsics.checkNotNullExpressionValue(stringValue, "value.asString");
                    this.metadata.put(key, stringValue);
                } catch (Exception ignored) {
                    // entries without a string value are skipped
                }
            }
        }

    }
}
