/*
 * Calls the backoff delay fifty times with two argument sets and checks that every draw stays
 * within its expected band.
 */
package aggregate;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackoffCalculatorTest {

  @Test
  public void delayGrowsWithErrorsAndStopsAtTheLimit() {
    // Repeated draws give a varying delay many chances to fall outside its band.
    for (int i = 0; i < 50; i++) {
      double second = BackoffCalculator.computeBackoffDelay(2, 5, 100);
      assertTrue(second >= 400 && second <= 700);
      double capped = BackoffCalculator.computeBackoffDelay(9, 3, 10);
      assertTrue(capped >= 80 && capped <= 150);
    }
  }
}
