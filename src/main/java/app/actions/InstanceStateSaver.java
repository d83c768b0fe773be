/*
 * Persists and restores view-model instance state by id through ViewModelManager's database.
 * Saving serializes the object to JSON with the shared saved Gson. It then either overwrites the
 * JSON and access time of the existing row for that id or inserts a new row, and finally runs the
 * manager's cleanup. Loading is handed straight to the manager. A single shared instance is
 * exposed for callers.
 */
package app.actions;

import app.gson.GsonConfig;
import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateSaver;
import app.viewmodel.InstanceStateEntry;
import app.viewmodel.ViewModelManager;
import com.rensavan.android.lib.ui.integrator.viewmodel.InstanceStateDatabase;
import java.lang.reflect.Type;
import java.util.Date;

public final class InstanceStateSaver implements StateSaver {

    public static final InstanceStateSaver instance = new InstanceStateSaver();

    public InstanceStateSaver() {
    }

    @Override
    public <T> T load(final String id, final Type type) {
        Intrinsics.checkNotNullParameter(id, "id");

        return ViewModelManager.INSTANCE.loadState(id, type);
    }

    @Override
    public void save(final String id, final Object obj) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(obj, "obj");

        final ViewModelManager instance = ViewModelManager.INSTANCE;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(obj, "obj");
        try {
            final InstanceStateDatabase database = ViewModelManager.database;
            // At most one row is kept per object id: a hit is updated in place and a miss inserts,
            // so repeated saves of one id replace the row rather than add to it.
            final Object e = database.instanceStateDao().getByObjectId(id);
            final GsonConfig gsonConfig = GsonConfig.INSTANCE;
            final String json = GsonConfig.getSavedGson().toJson(obj);
            if (e != null) {
                final InstanceStateEntry instanceStateEntry = (InstanceStateEntry) e;
                final String valueName = "serialized";

                Intrinsics.checkNotNullExpressionValue(json, valueName);
                Intrinsics.checkNotNullParameter(json, "<set-?>");

                instanceStateEntry.serializedObject = json;
                // The access time is refreshed on every save, in milliseconds since the epoch.
                instanceStateEntry.lastAccessed = new Date().getTime();
                database.instanceStateDao().update(instanceStateEntry);
            } else {
                final InstanceStateEntry instanceStateEntry2 = new InstanceStateEntry(new Date().getTime(), json, id);
                database.instanceStateDao().insert(instanceStateEntry2);
            }
            // Cleanup runs only after a successful write; a failure above skips it.
            instance.cleanUp();
        } catch (Throwable t) {
            PreferencesConfig delegate = PreferencesHolder.configurator;
            if (delegate != null) {
                final Class<?> objClass = obj.getClass();

                delegate.getLogger().log("gsonsaved_fail_serialize", "class = " + objClass);

                PreferencesConfig delegate1 = PreferencesHolder.configurator;
                if (delegate1 != null) {
                    delegate1.getLogger().logException(t);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("configurator");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
    }
}
