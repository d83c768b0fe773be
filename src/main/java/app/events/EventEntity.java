/*
 * Holds one stored event, a payload string and an int id; equality and hashing both use the two
 * fields together.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class EventEntity {
    public String payload;
    public int id;

    /**
     * Bit 2 of mask replaces the id with 0: mask 2 with id 7 gives id 0, and mask 0 with id 7
     * keeps 7. The payload is stored as passed, even null.
     */
    public EventEntity(String payload, int id, int mask) {
        int resolvedId = (mask & 2) != 0 ? 0 : id;
        this.payload = payload;
        this.id = resolvedId;
    }

    /** A new event, whose id the database gives at insert. */
    public EventEntity(String payload) {
        this(payload, 0, 2);
    }

    public EventEntity(String payload, int id) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventEntity)) {
            return false;
        }
        EventEntity eventEntity = (EventEntity) other;
        if (!Intrinsics.areEqual(this.payload, eventEntity.payload)) {
            return false;
        }
        return this.id == eventEntity.id;
    }

    public int hashCode() {
        // Example: payload "a" (string hash 97) with id 5 hashes to 97*31+5 = 3012.
        return (this.payload.hashCode() * 31) + this.id;
    }

    public String toString() {
        return "EventEntity(payload=" + this.payload + ", id=" + this.id + ')';
    }
}
