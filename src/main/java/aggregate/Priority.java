/*
 * Ordinals 0 to 3 select how ThrottledRequestQueue handles a request.
 */
package aggregate;

public enum Priority {
  critical,
  high,
  normal,
  low,
}
