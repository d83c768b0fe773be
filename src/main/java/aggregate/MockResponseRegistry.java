/*
 * Holds queued mock parameters, grouped per URL pattern plus a default queue, and hands out one
 * per request. pollMockResponse tries the patterns in insertion order and takes from the first
 * matching pattern's queue, otherwise from the default queue. Every successful poll removes that
 * entry, and an empty queue yields null.
 */
package aggregate;

import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;
import app.api.MockParam;
import collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

public final class MockResponseRegistry {
  public static final MockResponseRegistry INSTANCE = null;
  
  public static LinkedHashMap<UrlContain, Queue<MockParam>> patternQueue = new LinkedHashMap<>();
  public static Queue<MockParam> defaultQueue = new LinkedList<>();
  
  public static final MockParam pollMockResponse(String method, String url) {
    Intrinsics.checkNotNullParameter(method, "method");
    Intrinsics.checkNotNullParameter(url, "url");
    
    // Copying the keys into a list lets the loop run over a fixed snapshot of the patterns.
    List<UrlContain> patterns = CollectionUtils.toList(patternQueue.keySet());
    for (UrlContain pattern : patterns) {
      Objects.requireNonNull(pattern);
      Intrinsics.checkNotNullParameter(method, "method");
      Intrinsics.checkNotNullParameter(url, "contains");
      
      boolean isMethodMatch = false;
      if (StringsKt.equals(method, null, true)) {
        isMethodMatch = true;
      }
      
      if (isMethodMatch && StringSearch.containsIgnoreCase(url, null, true)) {
        Queue<MockParam> matchedQueue = patternQueue.get(pattern);
        // The first matching pattern decides: an empty queue there gives null rather than falling
        // back to the default queue.
        return matchedQueue != null ? matchedQueue.poll() : null;
      }
    }
    
    return defaultQueue.poll();
  }
}
