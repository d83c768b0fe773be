/*
 * Works like ConfigSource_Impl, but for neo_toggle. It uses plain SQL through the Room open
 * helper, and the Converter stores the segmentation map as text and reads it back into a map.
 */
package source;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.rensavan.android.lib.neo.lib.model.Converter;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;

import java.util.ArrayList;
import java.util.List;

/** The neo_toggle table, as Room would generate its DAO; segmentation is kept as JSON. */
public final class ToggleSource_Impl implements ToggleSource {
    private final RoomDatabase db;
    private final Converter converter = new Converter();

    public ToggleSource_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void save(NeoToggle toggle) {
        ContentValues values = new ContentValues();
        values.put("id", toggle.getId());
        // SQLite has no boolean column, so active is stored as 1 or 0. It is read back as true for
        // any nonzero value.
        values.put("active", toggle.getActive() ? 1 : 0);
        values.put("segmentation", converter.fromMap(toggle.getSegmentation()));
        // With CONFLICT_REPLACE, a save for an id that already exists replaces that row rather
        // than failing.
        db.getOpenHelper().getWritableDatabase().insert("neo_toggle", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    @Override
    public NeoToggle get(String id) {
        List<NeoToggle> found = query("SELECT * FROM neo_toggle WHERE id = ?", new Object[]{id});
        // No match gives null; otherwise the first row is returned.
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<NeoToggle> getAll() {
        return query("SELECT * FROM neo_toggle", new Object[0]);
    }

    private List<NeoToggle> query(String sql, Object[] args) {
        List<NeoToggle> toggles = new ArrayList<>();
        try (Cursor cursor = db.query(new SimpleSQLiteQuery(sql, args))) {
            // A missing column throws IllegalArgumentException, and try-with-resources closes the
            // cursor either way.
            int id = cursor.getColumnIndexOrThrow("id");
            int active = cursor.getColumnIndexOrThrow("active");
            int segmentation = cursor.getColumnIndexOrThrow("segmentation");
            while (cursor.moveToNext()) {
                toggles.add(new NeoToggle(cursor.getString(id), cursor.getInt(active) != 0, converter.toMap(cursor.getString(segmentation))));
            }
        }
        return toggles;
    }
}
