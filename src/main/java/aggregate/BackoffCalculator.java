/*
 * Computes a randomized exponential backoff: the capped error count n picks a random factor in
 * [2^n, 2^(n+1)), which multiplies the delay.
 */
package aggregate;

import java.util.Random;

public final class BackoffCalculator {
  public static final BackoffCalculator INSTANCE;
  public static final Random random;
  
  /**
   * For errorCount 3, maxErrorCount 5 and delay 100, n is 3 and the result falls between 800 and
   * 1500 in steps of 100. errorCount must be zero or more: a negative count leaves nextInt with a
   * zero bound, which throws.
   */
  public static double computeBackoffDelay(int errorCount, int maxErrorCount, int delay) {
    int errorCountLimit = Math.min(errorCount, maxErrorCount);
    double lower = Math.pow(2.0d, errorCountLimit);
    double upper = Math.pow(2.0d, errorCountLimit + 1L);
    double ratio = random.nextInt((int) (upper - lower));
    return (lower + ratio) * delay;
  }
  
  static {
    INSTANCE = null;
    random = new Random();
  }
}
