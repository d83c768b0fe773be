/*
 * Lets Gson skip unsaved screen-state fields while serialising and deserialising.
 */
package app.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import persist.Saved
import persistence.PersistentState

/**
 * For the saved-state Gson: of a screen state ([PersistentState]) only the fields marked [Saved]
 * are written and read; the objects those fields hold are kept whole.
 */
class SavedExclusionStrategy : ExclusionStrategy {
    /**
     * An unmarked field declared in a PersistentState class is skipped, while any field of a class
     * outside that hierarchy is kept, marked or not.
     */
    override fun shouldSkipField(f: FieldAttributes): Boolean =
        PersistentState::class.java.isAssignableFrom(f.declaringClass) && f.getAnnotation(Saved::class.java) == null

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
