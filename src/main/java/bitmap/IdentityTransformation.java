/*
 * Encoder that returns the source resource itself, untouched, whatever the options. INSTANCE is a
 * single shared raw-typed copy.
 */
package bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public class IdentityTransformation<Z> implements ResourceEncoder<Z, Z> {
  public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  @Override
  public Resource<Z> encode(Resource<Z> source, Options options) {
    return source;
  }
}
