// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.appboy;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import com.appboy.configuration.AppboyConfigurationProvider;
import com.appboy.models.push.BrazeNotificationPayload;

public interface IAppboyNotificationFactory {
    Notification createNotification(AppboyConfigurationProvider configurationProvider, Context context, Bundle extras, Bundle messageExtras);

    Notification createNotification(BrazeNotificationPayload payload);
}
