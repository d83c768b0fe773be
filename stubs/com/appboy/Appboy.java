// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.appboy;

import android.content.Context;
import com.braze.configuration.BrazeConfig;

public final class Appboy {
    private static BrazeConfig config;
    private static IAppboyNotificationFactory notificationFactory;

    private Appboy() {
    }

    /**
     * This only keeps the config, whereas the real SDK applies it when Braze starts.
     */
    public static void configure(Context context, BrazeConfig brazeConfig) {
        config = brazeConfig;
    }

    public static BrazeConfig getConfig() {
        return config;
    }

    public static void setCustomAppboyNotificationFactory(IAppboyNotificationFactory factory) {
        notificationFactory = factory;
    }

    public static IAppboyNotificationFactory getCustomAppboyNotificationFactory() {
        return notificationFactory;
    }
}
