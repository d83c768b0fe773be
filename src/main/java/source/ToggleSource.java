/*
 * Storage contract for toggles keyed by id: save one, read one, or read them all.
 */
package source;

import com.rensavan.android.lib.neo.lib.model.NeoToggle;

import java.util.List;

/** The stored toggles of the "neo" database (table neo_toggle). */
public interface ToggleSource {
    void save(NeoToggle toggle);

    NeoToggle get(String id);

    List<NeoToggle> getAll();
}
