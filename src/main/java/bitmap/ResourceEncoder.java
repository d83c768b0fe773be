/*
 * Turns a resource of one type into a resource of another, given options.
 */
package bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public interface ResourceEncoder<Z, R> {
  Resource<R> encode(Resource<Z> source, Options options);
}
