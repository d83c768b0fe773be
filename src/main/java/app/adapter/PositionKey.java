/*
 * Value pair of a bound position and the lastBoundPosition seen before that bind, which
 * BindingAdapter hands to each binder; equality compares both fields.
 */
package app.adapter;

public final class PositionKey {

    public int lastPosition = -1;
    public int position = 0;

    public PositionKey() {
        this.position = 0;
        this.lastPosition = -1;
    }

    public PositionKey(int position, int lastPosition) {
        this.position = position;
        this.lastPosition = lastPosition;
    }

    /**
     * position·31 plus |lastPosition|; e.g. (2, -1) and (2, 1) both hash to 63 yet are not equal.
     */
    @Override
    public int hashCode() {
        return position * 31 + Math.abs(lastPosition);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof PositionKey) {
            PositionKey anotherKey = (PositionKey) obj;
            if (anotherKey.position != position) {
                return false;
            }

            if (anotherKey.lastPosition != lastPosition) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

}
