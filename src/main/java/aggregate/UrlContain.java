/*
 * A field-less value type whose equals treats any two UrlContain instances as equal, since both of
 * its checks compare null with null. Its toString returns a fixed text with method and contains
 * set to null.
 */
package aggregate;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UrlContain {
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UrlContain)) {
            return false;
        }
        Objects.requireNonNull((UrlContain)object);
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
        return "URLContain(method=null, contains=null)";
    }
}
