/*
 * Array adapter for byte arrays: new arrays come zero-filled from new byte[length], and each
 * element counts as one byte.
 */
package app.pool;

public final class ByteArrayAdapter implements ArrayAdapter<byte[]> {
    @Override
    public int getLength(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int length) {
        byte[] result = new byte[length];
        return result;
    }

    @Override
    public String getName() {
        return "ByteArrayPool";
    }

    @Override
    public int getElementSize() {
        return 1;
    }
}
