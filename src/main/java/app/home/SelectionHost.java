/*
 * Contract for a component that selects items by int id and reports each selection through a
 * callback.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SelectionHost {
    void setOnItemSelected(Function1<? super Integer, Unit> function1);

    void selectItem(int i);
}
