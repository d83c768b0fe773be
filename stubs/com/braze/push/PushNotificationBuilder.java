// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze.push;

import androidx.core.app.NotificationCompat;
import com.appboy.models.push.BrazeNotificationPayload;

public final class PushNotificationBuilder {
    /** The channel that the app's notifications post to. */
    public static final String CHANNEL_ID = "bmoney_android";

    private PushNotificationBuilder() {
    }

    /** A builder holding the payload's title and text, or null without a context. */
    public static NotificationCompat.Builder populateNotificationBuilder(BrazeNotificationPayload payload) {
        if (payload.getContext() == null) {
            return null;
        }
        return new NotificationCompat.Builder(payload.getContext(), CHANNEL_ID)
                .setSmallIcon(payload.getContext().getApplicationInfo().icon)
                .setContentTitle(payload.getTitle())
                .setContentText(payload.getText())
                .setAutoCancel(true);
    }
}
