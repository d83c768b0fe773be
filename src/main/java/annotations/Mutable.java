package annotations;

import java.lang.annotation.Documented;

/**
 * Marks a field that is written after construction.
 */
@Documented
public @interface Mutable {
}
