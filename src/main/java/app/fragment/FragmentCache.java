/*
 * Static, tag-keyed store of Fragment instances. takeFragment hands a cached fragment out once and
 * removes it, so a second take with the same tag, or a null tag, returns null.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class FragmentCache {
	public static final FragmentCache instance = null;

	public static final HashMap<String, Fragment> fragments = new HashMap<>();

	public static final Fragment takeFragment(String tag) {
		Fragment fragment = null;
		if (tag != null) {
			if (fragments.containsKey(tag)) {
				fragment = fragments.get(tag);
				fragments.remove(tag);
			}
		}
		return fragment;
	}
}
