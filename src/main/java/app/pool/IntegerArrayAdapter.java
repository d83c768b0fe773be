/*
 * Array adapter for int arrays: new arrays are zero-filled int[length], and each element counts as
 * 4 bytes, the size of a Java int.
 */
package app.pool;

public final class IntegerArrayAdapter implements ArrayAdapter<int[]> {

    @Override
    public int getLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int length) {
        int[] result = new int[length];
        return result;
    }

    @Override
    public String getName() {
        return "IntegerArrayPool";
    }

    @Override
    public int getElementSize() {
        return 4;
    }
}
