// Stand-in for the deep-link router library (not served): the variables a route expression took
// from the path.
package neuro;

import java.util.HashMap;
import java.util.Map;

public final class PathVariables {
    private final Map<String, String> values = new HashMap<>();

    public void set(String name, String value) {
        values.put(name, value);
    }

    public String getString(String name) {
        return values.get(name);
    }

    /** The value as a number, or 0 when it is missing or not a number. */
    public long getLong(String name) {
        try {
            return Long.parseLong(values.get(name));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
