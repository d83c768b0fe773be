/*
 * Holds a plain list of encoder entries, each pairing a data class with its Encoder. There is no
 * lookup or locking here, so callers work on the list directly.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

   public final List<EncoderEntry<?>> entries = new ArrayList<>();

   public static final class EncoderEntry<T> {
      public final Class<T> dataClass;
      public final Encoder<T> encoder;

      public EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
         this.dataClass = dataClass;
         this.encoder = encoder;
      }
   }
}
