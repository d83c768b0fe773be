// Plain stand-in for Play Core's SplitCompat (not served), under the name the app's activities
// call it by in attachBaseContext: it makes the code and resources of on-demand feature modules
// available to an activity or context. The app ships no such modules, so there is nothing to
// install and every call reports success.
package helper;

import android.app.Activity;
import android.content.Context;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static boolean attach(Activity activity) {
        return true;
    }

    public static boolean attachContext(Context context) {
        return true;
    }

    public static boolean onAttach(Activity activity) {
        return true;
    }
}
