/*
 * Glide DataRewinder for ByteBuffers, with a factory that wraps each buffer it is given.
 */
package buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds the byte buffer's position to zero whenever it is obtained.
 */
public class ByteBufferWrapper implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Resets only the position, not the limit; the cast calls Buffer.position, avoiding the
     * ByteBuffer override that newer JDKs add, so the code also runs on older runtimes.
     */
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferWrapper(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
