/*
 * Adapts a byte array to Glide's Resource interface, reporting the array length as the size.
 */
package buffer;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

/**
 * Stores a {@code byte[]}.
 */
public class ByteArrayWrapper implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        // Returns the stored array itself, so changes made by one caller are seen by every later
        // get.
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Nothing to do.
    }
}
