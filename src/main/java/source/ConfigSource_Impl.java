/*
 * Writes and reads the neo_config table with plain SQL through the Room database's open helper.
 * save turns any data into a JsonElement and then into text with the Converter. Reads turn that
 * text back into a JsonElement. get and getAll share one cursor loop.
 */
package source;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.gson.GsonConfig;

import com.google.gson.JsonElement;
import com.rensavan.android.lib.neo.lib.model.Converter;
import com.rensavan.android.lib.neo.lib.model.NeoConfig;

import java.util.ArrayList;
import java.util.List;

/** The neo_config table, as Room would generate its DAO; a value is kept as its JSON text. */
public final class ConfigSource_Impl implements ConfigSource {
    private final RoomDatabase db;
    private final Converter converter = new Converter();

    public ConfigSource_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void save(NeoConfig config) {
        Object data = config.getData();
        // Data that is already a JsonElement is used as is. Anything else is serialized into a
        // tree by the shared Gson.
        JsonElement element = data instanceof JsonElement ? (JsonElement) data : GsonConfig.getGson().toJsonTree(data);
        ContentValues values = new ContentValues();
        values.put("id", config.getId());
        values.put("data", converter.fromJsonElement(element));
        values.put("lastUpdated", config.getLastUpdated());
        // CONFLICT_REPLACE makes save an upsert: a second save with the same id replaces the first
        // row.
        db.getOpenHelper().getWritableDatabase().insert("neo_config", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    @Override
    public NeoConfig get(String id) {
        List<NeoConfig> found = query("SELECT * FROM neo_config WHERE id = ?", new Object[]{id});
        // get returns null when no row matches, and the first row when more than one does.
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<NeoConfig> getAll() {
        return query("SELECT * FROM neo_config", new Object[0]);
    }

    private List<NeoConfig> query(String sql, Object[] args) {
        List<NeoConfig> configs = new ArrayList<>();
        try (Cursor cursor = db.query(new SimpleSQLiteQuery(sql, args))) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
            // try-with-resources closes the cursor on that or any other failure.
            int id = cursor.getColumnIndexOrThrow("id");
            int data = cursor.getColumnIndexOrThrow("data");
            int lastUpdated = cursor.getColumnIndexOrThrow("lastUpdated");
            while (cursor.moveToNext()) {
                configs.add(new NeoConfig(cursor.getString(id), converter.toJsonElement(cursor.getString(data)), cursor.getLong(lastUpdated)));
            }
        }
        return configs;
    }
}
