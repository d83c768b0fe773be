/*
 * Item that a PixelTrackable view reports and that PixelCollector gathers; toString prints the
 * same fixed text for every instance.
 */
package pixel.tracking;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PixelData {
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PixelData)) {
            return false;
        }
        // Any other PixelData passes each check, since every comparison is null against null; a
        // null or non-PixelData argument gives false.
        Objects.requireNonNull((PixelData) o);
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "PixelData(rect=null, view=null, params=null, name=null, id=null)";
    }
}
