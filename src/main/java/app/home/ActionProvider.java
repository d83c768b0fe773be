/*
 * Exposes a callback that takes no arguments and returns Unit, for a dismiss event.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionProvider {
    Function0<Unit> getOnDismiss();
}
