// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.appboy.models.push;

import android.content.Context;
import android.os.Bundle;

/** A push message: its context, title, text and the extras the sender added. */
public final class BrazeNotificationPayload {
    private final Context context;
    private final String title;
    private final String text;
    private final Bundle appboyExtras;

    public BrazeNotificationPayload(Context context, String title, String text, Bundle appboyExtras) {
        this.context = context;
        this.title = title;
        this.text = text;
        this.appboyExtras = appboyExtras;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Bundle getAppboyExtras() {
        return appboyExtras;
    }
}
