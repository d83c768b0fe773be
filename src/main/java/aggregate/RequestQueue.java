/*
 * Takes requests to run; ThrottledRequestQueue implements it with host and total limits.
 */
package aggregate;

public interface RequestQueue {
  void enqueue(QueuedRequest request);
}
