package app.eventbus;

/**
 * TrackerBase switches on ordinal, so reordering these changes dispatchers. A new constant makes
 * TrackerBase.n throw.
 */
public enum LogLevel2 {
  /**
   * Runs on the shared secondary dispatcher of {@link Schedulers}.
   */
  LOGGER,
  /**
   * Runs on the shared primary dispatcher of {@link Schedulers}.
   */
  TRACKER,
  /**
   * Runs on a single-thread context created by each {@link TrackerLogger}.
   */
  DEFAULT,

}
