/*
 * Holds a replaceable list of NeoToggle values that starts as Kotlin's shared empty list.
 */
package app.devops;

import com.rensavan.android.lib.neo.lib.model.NeoToggle;
import kotlin.collections.EmptyList;

import java.util.List;

public final class ToggleListHolder {

    public List<NeoToggle> toggles = EmptyList.INSTANCE;
}
