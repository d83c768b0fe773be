package app.registry;

import app.load.ResultEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
   public final List<ResourceEntry<?>> entries = new ArrayList<>();

   /**
    * The first entry whose class is resourceClass or a supertype of it wins, so more specific
    * classes must be added earlier. Returns null when none matches.
    */
   public synchronized <Z> ResultEncoder<Z> findEncoder(Class<Z> resourceClass) {
      int size = this.entries.size();

      for (int i = 0; i < size; ++i) {

         ResourceEntry<?> entry = this.entries.get(i);
         if (entry.dataClass.isAssignableFrom(resourceClass)) {
            return (ResultEncoder<Z>) entry.encoder;
         }
      }

      return null;
   }

   public static final class ResourceEntry<T> {
      public final ResultEncoder<T> encoder;
      public final Class<T> dataClass;

      public ResourceEntry(Class<T> dataClass, ResultEncoder<T> encoder) {
         this.dataClass = dataClass;
         this.encoder = encoder;
      }
   }
}
