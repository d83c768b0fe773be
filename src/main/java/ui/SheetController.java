/*
 * Lets a sheet's callbacks close it or run an untyped action on it.
 */
package ui;

import kotlin.jvm.functions.Function1;

/**
 * A shown sheet as its callbacks see it: it closes itself, or runs a given action.
 */
public interface SheetController {
    void dismiss();

    void runAction(Function1 action);
}
