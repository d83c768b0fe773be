/*
 * Completion action handed to a dispatched request. It returns the request's host slot and global
 * slot, drops the request from the running set, and drains the queues so waiting requests can use
 * the freed slots. Each invocation returns one of each slot, so it should run exactly once per
 * dispatch.
 */
package aggregate;

import kotlin.Unit;
import functions.Action;
import kotlin.jvm.internal.Lambda;

public final class DispatchCompletion extends Lambda implements Action {
  public final ThrottledRequestQueue queue;
  public final String host;
  public final QueuedRequest request;
  
  public DispatchCompletion(ThrottledRequestQueue queue, String host, QueuedRequest request) {
    super(0);
    this.queue = queue;
    this.host = host;
    this.request = request;
  }
  
  @Override
  public Object invoke() {
    queue.hostCounter(host).incrementAndGet();
    queue.remainingTotal.incrementAndGet();
    queue.runningRequests.remove(request);
    queue.drainQueues();
    return Unit.INSTANCE;
  }
}
