/*
 * Holds load chains keyed by TypeKey in a KeyMap, plus an atomic slot that holds one TypeKey.
 * DEFAULT_LOADER is a shared Object-to-Object chain with a single DecodeStep, built from an empty
 * list and an IdentityTransformation.
 */
package app.registry;

import app.collection.KeyMap;
import app.decode.DecodeStep;
import app.decode.LoadChain;
import app.keys.TypeKey;
import bitmap.IdentityTransformation;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoaderRegistry {

public static final LoadChain<?, ?, ?> DEFAULT_LOADER =
      new LoadChain<>(Object.class, Object.class, Object.class,
            Collections.singletonList(
               new DecodeStep<>(Object.class, Object.class, Object.class,
                  Collections.emptyList(), new IdentityTransformation<>(), null)), null);
  public final KeyMap<TypeKey, LoadChain<?, ?, ?>>
      loaders = new KeyMap<>();
  public final AtomicReference<TypeKey> lastKey = new AtomicReference<>();

}
