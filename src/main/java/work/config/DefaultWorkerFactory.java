package work.config;

/**
 * The default {@link WorkerFactory}, which creates workers through reflection. Workers are
 * expected to have a constructor with the signature (Context, WorkerParameters).
 */
public final class DefaultWorkerFactory extends WorkerFactory {
}
