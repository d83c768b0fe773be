// Stand-in for the DANA wallet SDK's configuration holder (an outside payment service, not rebuilt):
// the app context and the app id that the binding flow reads and stores.
package config;

import android.content.Context;

public final class DanaConfig {
    public static final Configurator configurator = new Configurator();

    private DanaConfig() {
    }

    public static final class Configurator {
        private Context context;
        private String appId = "";

        /** The context set here, else the running application. */
        public Context getContext() {
            if (context == null) {
                try {
                    context = (Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("no application context", e);
                }
            }
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId == null ? "" : appId;
        }
    }
}
