/*
 * Builds a new CctBackend on every get call from the context and the ClockedContext taken from the
 * two injected providers.
 */
package transport2;

import android.content.Context;
import inject.ValueProvider;

public final class TransportBackendProvider implements ValueProvider {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<ClockedContext> creationContextProvider;

  public TransportBackendProvider(ValueProvider<Context> contextProvider,
      ValueProvider<ClockedContext> creationContextProvider) {
    this.contextProvider = contextProvider;
    this.creationContextProvider = creationContextProvider;
  }

  @Override public Object get() {
    return new CctBackend(contextProvider.get(), creationContextProvider.get());
  }
}
