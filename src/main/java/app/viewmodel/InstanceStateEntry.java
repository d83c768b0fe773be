/*
 * Mutable row holder for the instance_state_data table: a last-access timestamp, a serialized
 * object string and that object's id, all kept in public fields that StateDaoImpl reads and fills
 * directly. Equality compares all three fields, so two entries with the same id but different
 * timestamps are unequal.
 */
package app.viewmodel;

import java.util.Objects;

public final class InstanceStateEntry {

    public long lastAccessed;

    public String serializedObject;

    public String objectId;

    public InstanceStateEntry(long lastAccessed,
                              String serializedObject,
                              String objectId) {
        this.lastAccessed = lastAccessed;
        this.serializedObject = serializedObject;
        this.objectId = objectId;
    }

    @Override
    public String toString() {
        return "InstanceStateData(lastAccessed=" + this.lastAccessed + ", serializedObject=" + this.serializedObject + ", objectId=" + this.objectId + ")";
    }

    @Override
    public int hashCode() {
        long $lastAccessed = this.lastAccessed;
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half, the
        // same mix Long.hashCode uses.
        int result = (int) ($lastAccessed >>> 32 ^ $lastAccessed);
        result = result * 31 + this.serializedObject.hashCode();
        result = result * 31 + this.objectId.hashCode();
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InstanceStateEntry)) return false;
        final InstanceStateEntry other = (InstanceStateEntry) o;
        if (this.lastAccessed != other.lastAccessed) return false;
        if (!Objects.equals(this.serializedObject, other.serializedObject)) return false;
        return Objects.equals(this.objectId, other.objectId);
    }
}
