/*
 * Storage contract for configs keyed by id: save one, read one, or read them all.
 */
package source;

import com.rensavan.android.lib.neo.lib.model.NeoConfig;

import java.util.List;

/** The stored remote configs of the "neo" database (table neo_config), their values as JSON. */
public interface ConfigSource {
    void save(NeoConfig config);

    NeoConfig get(String id);

    List<NeoConfig> getAll();
}
