/*
 * Contract for storing and reading state by string id; load takes a reflective Type so
 * parameterized types can be read back.
 */
package app.state;

import java.lang.reflect.Type;

/**
 * Keeps screen states under an id across process death; app/actions/InstanceStateSaver is the
 * app's one.
 */
public interface StateSaver {
    /** The state saved under the id, read as the given type; null when none is saved. */
    <T> T load(String id, Type type);

    void save(String id, Object state);
}
