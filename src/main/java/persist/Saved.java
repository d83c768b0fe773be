package persist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a screen state that is kept when the state is saved and restored; the
 * saved-state Gson (SavedExclusionStrategy of app/gson/GsonConfig.kt) writes and reads only these.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Saved {
}
