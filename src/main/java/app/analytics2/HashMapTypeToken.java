package app.analytics2;

import app.reflect.TypeCapture;
import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> in the generic superclass, where reflection can read
 * it at runtime.
 */
public final class HashMapTypeToken extends TypeCapture<HashMap<String, Object>> {
}
