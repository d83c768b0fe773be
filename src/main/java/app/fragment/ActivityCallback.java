/*
 * Callback contract handed the Activity when it attaches, detaches or is destroyed.
 */
package app.fragment;

import android.app.Activity;

public interface ActivityCallback {
	void onAttach(Activity activity);
	void onDetach(Activity activity);
	void onDestroy(Activity activity);
}
