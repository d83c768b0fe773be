/*
 * Gives one lazily created ThreadDispatcher, made by RepositoryFactory when repository is first
 * read.
 */
package app.repo;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DispatcherHolder {

  public static final DispatcherHolder Companion = null;

  public static final Lazy repository =
    LazyKt.lazy(
      RepositoryFactory.INSTANCE);
}
