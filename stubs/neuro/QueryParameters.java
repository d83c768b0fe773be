// Stand-in for the deep-link router library (not served): the query parameters of a link.
package neuro;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QueryParameters {
    private final Map<String, List<String>> values = new HashMap<>();

    public void put(String name, List<String> list) {
        values.put(name, list);
    }

    /** The first value of the parameter, or null. */
    public String getString(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The first value as a number, or 0 when it is missing or not a number. */
    public long getLong(String name) {
        try {
            return Long.parseLong(getString(name));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String name) {
        return Boolean.parseBoolean(getString(name));
    }
}
