/*
 * Makes a TransportBackend from the CreationContext it is given.
 */
package transport2;

import transport2.CreationContext;

public interface BackendFactory {
  TransportBackend create(CreationContext backendContext);
}
