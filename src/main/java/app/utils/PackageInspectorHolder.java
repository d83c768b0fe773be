/*
 * Keeps one process-wide PackageInspector, created on the first request under a lock on the shared
 * holder. The context from that first call is the one kept, and later contexts are ignored.
 */
package app.utils;

import android.content.Context;

public class PackageInspectorHolder {
    public static PackageInspectorHolder sharedInstance = new PackageInspectorHolder();
    public PackageInspector inspector = null;

    public PackageInspectorHolder() {
    }

    public static PackageInspector getInspector(Context context) {
        synchronized (sharedInstance) {
            if (sharedInstance.inspector == null) {
                Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                sharedInstance.inspector = new PackageInspector(ctx);
            }
            return sharedInstance.inspector;
        }
    }
}
