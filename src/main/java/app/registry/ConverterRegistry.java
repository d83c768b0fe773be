/*
 * A registry of decoder entries grouped under string keys. The keys list remembers the order in
 * which keys first appeared. entriesFor creates the list for a key on demand, and
 * findHandledClasses walks the keys in that order, collecting the output class of every entry that
 * matches. Both methods lock on the registry instance.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {

   public final List<String> keys = new ArrayList<>();
   public final Map<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();

   /**
    * Returns the live stored list rather than a copy, so entries added to it are registered under
    * the key. Asking for a new key records it at the end of keys.
    */
   public final synchronized List<ConverterEntry<?, ?>> entriesFor(String key) {
      if (!keys.contains(key)) {
         keys.add(key);
      }

      List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
         entries = new ArrayList<>();
         entriesByKey.put(key, entries);
      }

      return entries;
   }

   public synchronized <T, R> List<Class<R>> findHandledClasses(Class<T> dataClass, Class<R> outputClass) {
      List<Class<R>> results = new ArrayList<>();

      // Entry order follows key order, then list order. The contains check keeps each output class
      // only once, at its first position.
      for (String key : keys) {
         List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
         if (entries == null) {
            continue;
         }

         for (ConverterEntry<?, ?> entry : entries) {
            @SuppressWarnings("unchecked")
            ConverterEntry<T, R> castEntry = (ConverterEntry<T, R>) entry;
            if (castEntry.matches(dataClass, outputClass) && !results.contains(castEntry.outputClass)) {
               results.add(castEntry.outputClass);
            }
         }
      }

      return results;
   }


   public static class ConverterEntry<T, R> {
      public final Class<T> inputClass;
      public final Class<R> outputClass;
      public final ResourceDecoder<T, R> converter;

      public ConverterEntry(Class<T> inputClass, Class<R> outputClass, ResourceDecoder<T, R> converter) {
         this.inputClass = inputClass;
         this.outputClass = outputClass;
         this.converter = converter;
      }

      /**
       * Matches when the given data is a subtype of the entry's input and the requested output is
       * a supertype of the entry's output. For example, an entry from InputStream to Bitmap
       * matches FileInputStream with Object, but not FileInputStream with String.
       */
      public boolean matches(Class<?> dataClass, Class<?> outputClass) {
         return this.inputClass.isAssignableFrom(dataClass) && outputClass.isAssignableFrom(this.outputClass);
      }
   }
}
