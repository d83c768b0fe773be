/*
 * Holds four per-corner radius values and compares them by value. Its constructors take one radius
 * for all corners, two for the top only, or all four with an optional reset mask.
 */
package app.imageloader;

public final class Corners {

    public int topLeft;
    public int topRight;
    public int bottomLeft;
    public int bottomRight;

    public Corners(int radius) {
        this.topLeft = radius;
        this.topRight = radius;
        this.bottomLeft = radius;
        this.bottomRight = radius;
    }

    /**
     * Rounds the two top corners only, as a sheet's top edge.
     */
    public Corners(int topLeft, int topRight) {
        this(topLeft, topRight, 0, 0);
    }

    public Corners() {
        // A mask of 15 sets all four bits, so every corner becomes 0.
        this(0, 0, 0, 0, 15);
    }

    public Corners(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    // Each set bit of defaultsMask resets the matching corner to 0.
    public Corners(int topLeft, int topRight, int bottomLeft, int bottomRight, int defaultsMask) {
        // Example: radii 8, 8, 8, 8 with mask 5 (bits 1 and 4) give topLeft 0, topRight 8,
        // bottomLeft 0, bottomRight 8.
        this((defaultsMask & 1) != 0 ? 0 : topLeft, (defaultsMask & 2) != 0 ? 0 : topRight,
                (defaultsMask & 4) != 0 ? 0 : bottomLeft, (defaultsMask & 8) != 0 ? 0 : bottomRight);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Corners)) {
            return false;
        }
        Corners corners = (Corners) other;
        if (this.topLeft != corners.topLeft) {
            return false;
        }
        if (this.topRight != corners.topRight) {
            return false;
        }
        if (this.bottomLeft != corners.bottomLeft) {
            return false;
        }
        return this.bottomRight == corners.bottomRight;
    }

    @Override
    public int hashCode() {
        // Equal corners give equal hashes, as equals needs; e.g. all radii 1 give
        // ((1*31+1)*31+1)*31+1 = 30784.
        int result = (((this.topLeft * 31 + this.topRight) * 31 + this.bottomLeft) * 31);
        return result + this.bottomRight;
    }

    @Override
    public String toString() {
        int topLeft = this.topLeft;
        int topRight = this.topRight;
        int bottomLeft = this.bottomLeft;
        int bottomRight = this.bottomRight;
        return "Corners(topLeft=" + topLeft + ", topRight=" + topRight + ", bottomLeft=" + bottomLeft + ", bottomRight=" + bottomRight + ")";
    }

}
