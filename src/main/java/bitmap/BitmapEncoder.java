/*
 * Encodes a bitmap resource into an in-memory JPEG at full quality and wraps the bytes as a new
 * resource.
 */
package bitmap;

import android.graphics.Bitmap;
import buffer.ByteArrayWrapper;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;

/**
 * Compresses bitmaps into JPEG bytes at quality 100.
 */
public class BitmapEncoder implements ResourceEncoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
  public final int quality = 100;

  @Override public Resource<byte[]> encode(Resource<Bitmap> source, Options options) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    source.get().compress(format, quality, output);
    // The source resource is recycled once it is compressed, so callers must not use it after
    // encode returns.
    source.recycle();
    return new ByteArrayWrapper(output.toByteArray());
  }
}
