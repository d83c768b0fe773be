/*
 * Immutable value that pairs an id with a side, comparing and hashing by both fields so it can
 * serve as a map or set key.
 */
package app.imageloader;

public final class ConstraintPoint {
    public final int id;
    public final int side;

    public ConstraintPoint(int i, int i2) {
        this.id = i;
        this.side = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintPoint)) {
            return false;
        }
        ConstraintPoint constraintPoint = (ConstraintPoint) obj;
        if (this.id != constraintPoint.id) {
            return false;
        }
        return this.side == constraintPoint.side;
    }

    @Override
    public int hashCode() {
        // Combines both fields, e.g. id 2 and side 3 give 2*31+3 = 65, so points equal by both
        // fields always hash alike.
        return (this.id * 31) + this.side;
    }

    @Override
    public String toString() {
        return "ConstraintPoint(id=" + this.id + ", side=" + this.side + ")";
    }
}
