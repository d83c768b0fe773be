/*
 * A Gson type token that captures HashMap<String, Object>, so parsing keeps its type arguments.
 */
package app.analytics2;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
