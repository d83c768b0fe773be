/*
 * Limits how many queued requests run at once, both overall and per host, using each request's tag
 * as its host key. The counters hold remaining slots: each dispatch decrements the global and host
 * counters, and each DispatchCompletion increments them back and drains again. Critical requests
 * start immediately. Other requests wait in high, normal and low queues, which drainQueues empties
 * in that order, stopping at the first request that finds no slot. While isAppInactive reports
 * true, requests not allowed to run then are held back and put back at the tail of their queue.
 */
package aggregate;

import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import lists.ListFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThrottledRequestQueue implements RequestQueue {
  public final Action<Boolean> isAppInactive;
  public final int defaultPerHostLimit;
  /**
   * Per-host overrides of defaultPerHostLimit; hosts missing from the map use the default.
   */
  public final Map<String, Integer> hostLimits;
  public final int maxTotalRequests;
  /**
   * Remaining free slots per host, created lazily by hostCounter at the host's limit.
   */
  public final Map<String, AtomicInteger> activeCountsByHost;
  public final ConcurrentLinkedQueue<QueuedRequest> highQueue;
  public final ConcurrentLinkedQueue<QueuedRequest> normalQueue;
  public final ConcurrentLinkedQueue<QueuedRequest> lowQueue;
  /**
   * Free global slots, starting at maxTotalRequests.
   */
  public final AtomicInteger remainingTotal;
  public final Set<QueuedRequest> runningRequests;
  
  public ThrottledRequestQueue(
    Action<Boolean> isAppInactive,
    int defaultPerHostLimit,
    Map<String, Integer> maxRequestsPerHost,
    int maxTotalRequests,
    int defaultsMask
  ) {
    // set bits of defaultsMask select the default value of the matching argument
    if ((defaultsMask & 2) != 0) {
      // With bits 2, 4 and 8 set, the queue allows 5 requests per host, has no host overrides, and
      // allows 64 in total.
      defaultPerHostLimit = 5;
    }
    Map<String, Integer> hostLimitMap;
    if ((defaultsMask & 4) != 0) {
      hostLimitMap = new LinkedHashMap<>();
    } else {
      hostLimitMap = maxRequestsPerHost;
    }
    if ((defaultsMask & 8) != 0) {
      maxTotalRequests = 64;
    }
    Integer defaultLimit = defaultPerHostLimit;
    Integer totalLimit = maxTotalRequests;
    
    Intrinsics.checkNotNullParameter(isAppInactive, "isAppInactive");
    Intrinsics.checkNotNullParameter(hostLimitMap, "maxRequestsPerHost");
    
    this.isAppInactive = isAppInactive;
    this.defaultPerHostLimit = defaultLimit;
    this.hostLimits = hostLimitMap;
    this.maxTotalRequests = totalLimit;
    this.activeCountsByHost = new ConcurrentHashMap<>();
    this.highQueue = new ConcurrentLinkedQueue<>();
    this.normalQueue = new ConcurrentLinkedQueue<>();
    this.lowQueue = new ConcurrentLinkedQueue<>();
    this.remainingTotal = new AtomicInteger(totalLimit);
    this.runningRequests = new LinkedHashSet<>();
  }
  
  @Override
  public void enqueue(QueuedRequest request) {
    int priorityOrdinal = request.priority.ordinal();
    ConcurrentLinkedQueue<QueuedRequest> targetQueue;
    
    // A critical request skips canDispatch and takes its slots at once. The counters can therefore
    // drop below zero and block queued requests until enough completions bring them back up.
    if (priorityOrdinal == 0) {
      String host = request.tag;
      remainingTotal.decrementAndGet();
      hostCounter(host).decrementAndGet();
      runningRequests.add(request);
      request.onDispatch.invoke(new DispatchCompletion(this, host, request));
    } else {
      if (priorityOrdinal == 1) {
        targetQueue = highQueue;
      } else if (priorityOrdinal == 2) {
        targetQueue = normalQueue;
      } else if (priorityOrdinal == 3) {
        targetQueue = lowQueue;
      } else {
        targetQueue = null;
      }
      if (targetQueue != null) {
        targetQueue.add(request);
      }
    }
    
    drainQueues();
  }
  
  public final synchronized void drainQueues() {
    Iterator queueIterator =
      ListFactory.listOf(new ConcurrentLinkedQueue[]{highQueue, normalQueue, lowQueue}).iterator();
    
    while (queueIterator.hasNext()) {
      ConcurrentLinkedQueue<QueuedRequest> queue = (ConcurrentLinkedQueue<QueuedRequest>) queueIterator.next();
      // Requests held back while the app is inactive collect here and return to the tail of their
      // queue, behind any request that was not polled.
      List<QueuedRequest> skippedRequests = new ArrayList<>();
      
      while (!queue.isEmpty()) {
        // Peeking first keeps a request that cannot get a slot at the head, so it keeps its place.
        QueuedRequest request = queue.peek();
        
        if (request == null) {
          break;
        }
        
        String host = request.tag;
        // while the app is inactive only requests allowed to run then are dispatched
        if (isAppInactive.invoke() && !request.allowWhileInactive) {
          request = queue.poll();
          if (request == null) {
            continue;
          }
          
          skippedRequests.add(request);
          continue;
          
        } else {
          // A request without a slot ends the whole drain, so lower queues wait even if their
          // hosts have capacity; the next completion or enqueue retries.
          if (!canDispatch(host, request.priority)) {
            queue.addAll(skippedRequests);
            return;
          }
          
          request = queue.poll();
          if (request == null) {
            continue;
          }
          
          runningRequests.add(request);
          // The DispatchCompletion passed in must be invoked when the request finishes, or its
          // slots are never returned.
          request.onDispatch.invoke(new DispatchCompletion(this, host, request));
          continue;
        }
      }
      
      queue.addAll(skippedRequests);
    }
  }
  
  /**
   * Reserves one global slot and one host slot on success and rolls both back on failure. A
   * counter must not drop below zero after the decrement, so every slot of each limit is usable.
   */
  public final boolean canDispatch(String host, Priority priority) {
    // The global slot is taken first; a negative result means none was free, for example 0 becomes
    // -1 and is restored to 0.
    int remainingAfterDispatch = remainingTotal.decrementAndGet();
    
    if (remainingAfterDispatch < 0) {
      remainingTotal.incrementAndGet();
      return false;
    }
    
    AtomicInteger hostCount = hostCounter(host);
    int hostRemainingAfterDispatch = hostCount.decrementAndGet();
    
    if (hostRemainingAfterDispatch < 0) {
      hostCount.incrementAndGet();
      remainingTotal.incrementAndGet();
      return false;
    }
    
    // Low requests also leave half of each limit free. With a host limit of 5, 5/2 is 2, so at
    // most 3 low requests run on an otherwise idle host. With a total of 64, at most 32 run
    // overall.
    if (Priority.low == priority) {
      Integer hostLimit = hostLimits.get(host);
      int limit = hostLimit != null ? hostLimit.intValue() : defaultPerHostLimit;
      
      if (hostRemainingAfterDispatch < limit / 2 || remainingAfterDispatch < maxTotalRequests / 2) {
        hostCount.incrementAndGet();
        remainingTotal.incrementAndGet();
        return false;
      }
    }
    
    return true;
  }
  
  /**
   * Creates a host's counter on first use, set to the host's override or the default, so a new
   * host starts with all its slots free.
   */
  public final AtomicInteger hostCounter(String host) {
    AtomicInteger counter = activeCountsByHost.get(host);
    
    if (counter != null) {
      return counter;
    }
    
    Integer hostLimit = hostLimits.get(host);
    int maxRequests = hostLimit != null ? hostLimit : defaultPerHostLimit;
    counter = new AtomicInteger(maxRequests);
    activeCountsByHost.put(host, counter);
    return counter;
  }
}
