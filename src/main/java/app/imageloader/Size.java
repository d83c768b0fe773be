/*
 * Mutable width and height pair that is Serializable and compares and hashes by both values, so
 * changing a field also changes its hash and should not happen while it sits in a hashed
 * collection.
 */
package app.imageloader;

import java.io.Serializable;

public final class Size implements Serializable {
    public int height;
    public int width;

    public Size(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (this.width != size.width) {
            return false;
        }
        return this.height == size.height;
    }

    @Override
    public int hashCode() {
        // E.g. width 4 and height 5 hash to 4*31+5 = 129.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
