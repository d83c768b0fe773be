// Part of the small working replacement for the AutonomousDialog library (not served): the
// fragments handed to a dialog activity, by the key its intent carries as "fragmentGetterId".
package fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class FragmentRegistry {
    public static final HashMap<String, Fragment> fragments = new HashMap<>();

    private FragmentRegistry() {
    }
}
