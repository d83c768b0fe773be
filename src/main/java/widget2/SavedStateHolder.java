/*
 * Exposes a string-keyed map of saved values; VisibilityLinearLayout returns its own map instance.
 */
package widget2;

import java.util.Map;

public interface SavedStateHolder {
    public Map<String, Object> getSavedState();
}
