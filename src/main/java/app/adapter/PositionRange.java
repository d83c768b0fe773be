/*
 * Immutable from/to pair with value equality; BindingAdapter.getItem subtracts from to turn an
 * adapter position into an index in a binder's items.
 */
package app.adapter;

public final class PositionRange {

    public final int from;
    public final int to;

    public PositionRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PositionRange)) {
            return false;
        }
        PositionRange positionRange = (PositionRange)object;
        if (this.from != positionRange.from) {
            return false;
        }
        return this.to == positionRange.to;
    }

    /**
     * For example, from 4 and to 9 hash to 133.
     */
    @Override
    public int hashCode() {
        return this.from * 31 + this.to;
    }

    public String toString() {
        return "PositionRange(from=" + this.from + ", to=" + this.to + ")";
    }
}
