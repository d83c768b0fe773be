// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze.ui.inappmessage;

import android.view.View;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.MessageButton;

/** Hears an in-app message being shown, clicked and closed. */
public interface InAppListener {
    void captureContext(View inAppMessageView, IInAppMessage inAppMessage);

    void onMessageShown(View inAppMessageView, IInAppMessage inAppMessage);

    void onMessageDismissed(IInAppMessage message);

    void onMessageRestored(IInAppMessage message);

    int getDisplayAction(IInAppMessage message);

    boolean onMessageClicked(IInAppMessage message, MainNavigationHost host);

    void clearContext(View inAppMessageView, IInAppMessage inAppMessage);

    boolean onButtonClicked(IInAppMessage inAppMessage, MessageButton button, MainNavigationHost host);
}
