/*
 * Keeps resource encoders in the order they were registered and finds one for a given resource
 * class, locking on the registry.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
   public final List<ResourceEntry<?>> entries = new ArrayList<>();

   public synchronized <Z> ResourceEncoder<Z> findEncoder(Class<Z> resourceClass) {
      int size = this.entries.size();

      for (int i = 0; i < size; ++i) {

         ResourceEntry<?> entry = this.entries.get(i);
         // The first entry whose class is the same as, or a supertype of, the resource class wins.
         // An Object entry placed early would shadow later, more specific ones. The method returns
         // null when nothing fits, including when the list is empty.
         if (entry.dataClass.isAssignableFrom(resourceClass)) {
            return (ResourceEncoder<Z>) entry.encoder;
         }
      }

      return null;
   }

   public static final class ResourceEntry<T> {
      public final ResourceEncoder<T> encoder;
      public final Class<T> dataClass;

      public ResourceEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
         this.dataClass = dataClass;
         this.encoder = encoder;
      }
   }
}
