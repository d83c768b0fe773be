/*
 * Keeps encoder entries and answers which target class a data class can reach, either directly by
 * assignment or through a registered entry.
 */
package bitmap;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<Entry<?, ?>> transcoders = new ArrayList<>();

  public synchronized <Z, R> List<Class<R>> findTranscodeClasses(Class<Z> dataClass, Class<R> transcodeClass) {
    List<Class<R>> result = new ArrayList<Class<R>>();
    if (transcodeClass.isAssignableFrom(dataClass)) {
      result.add(transcodeClass);
      return result;
    }
    // transcodeClass is added once per matching entry, so two matching entries give a list holding
    // it twice, and no match gives an empty list.
    for (Entry<?, ?> entry : transcoders) {
      if (entry.handles(dataClass, transcodeClass)) {
        result.add(transcodeClass);
      }
    }
    return result;
  }

  public static final class Entry<Z, R> {
    public final Class<Z> fromClass;
    public final Class<R> toClass;
    public final ResourceEncoder<Z, R> encoder;

    public Entry(Class<Z> fromClass, Class<R> toClass, ResourceEncoder<Z, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.encoder = transcoder;
    }

    public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
      // For example, an entry from Object to byte[] handles a String source asked for as Object.
      return fromClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(toClass);
    }
  }
}
