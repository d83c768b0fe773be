/*
 * Holds one cache row: an access time, an object's serialized text and the id it is stored under.
 * The constructor rejects null strings, but the fields stay public and mutable, so the writer
 * changes serializedObject and lastAccessed in place before saving. Equality, hashing and the text
 * form all use the three fields.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCacheData {
    public long lastAccessed;
    public String serializedObject;
    public String objectId;

    public ApiCacheData(long lastAccessed, String serializedObject, String objectId) {
        Intrinsics.checkNotNullParameter(serializedObject, "serializedObject");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        this.lastAccessed = lastAccessed;
        this.serializedObject = serializedObject;
        this.objectId = objectId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiCacheData)) return false;
        ApiCacheData that = (ApiCacheData) other;
        if (this.lastAccessed != that.lastAccessed) return false;
        if (!Intrinsics.areEqual(this.serializedObject, that.serializedObject)) return false;
        return Intrinsics.areEqual(this.objectId, that.objectId);
    }

    @Override
    public int hashCode() {
        long timestamp = this.lastAccessed;
        // Folds the 64-bit time into an int by xoring its halves; for example, 0x1_00000002 gives
        // 2 xor 1 = 3.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = result * 31 + this.serializedObject.hashCode();
        result = result * 31 + this.objectId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiCacheData(lastAccessed=").append(this.lastAccessed);
        sb.append(", serializedObject=").append(this.serializedObject);
        sb.append(", objectId=").append(this.objectId);
        sb.append(")");
        return sb.toString();
    }
}
