/*
 * The zero-argument lazy initializer for DispatcherHolder.repository. Each invoke builds a new
 * ThreadDispatcher with the arguments 1 and "WalletRepository".
 */
package app.repo;

import kotlin.jvm.internal.Lambda;
import app.eventloop.ThreadDispatcher;
import functions.Action;

public final class RepositoryFactory extends Lambda implements Action {

  public RepositoryFactory(){
    super(0);
  }
  
  public static final RepositoryFactory INSTANCE = new RepositoryFactory();

  @Override
  public Object invoke() {
    return new ThreadDispatcher(1, "WalletRepository");
  }
}
