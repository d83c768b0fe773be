/*
 * Mutable row of timely_object_table: a string key, its string data and a last-update time. It
 * uses the same mask-constructor defaults as LastSearchProduct.
 */
package app.storage.cache;

import kotlin.jvm.internal.Intrinsics;

public final class TimelyObject {
    public String key;

    public String data;

    public long lastUpdate;

    public TimelyObject() {
        // Mask 7 sets all three bits, giving an empty key and data and lastUpdate 0.
        this(null, null, 0L, 7);
    }

    public TimelyObject(String key, String data, long lastUpdate) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        this.key = key;
        this.data = data;
        this.lastUpdate = lastUpdate;
    }

    public TimelyObject(String str, String str2, long j, int i) {
        this((i & 1) != 0 ? "" : str,
                (i & 2) != 0 ? "" : str2,
                (i & 4) != 0 ? 0L : j);
    }
}
