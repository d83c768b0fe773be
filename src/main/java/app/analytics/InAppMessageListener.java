/*
 * Opens the URI of a clicked in-app message or message button through the BrowserLauncher.
 * captureContext stores the message view's context and clearContext drops it. Links only open
 * while a context is held, but both click handlers still close the host and return true when no
 * context is held. The other lifecycle callbacks do nothing.
 */
package app.analytics;

import app.deeplink.BrowserLauncher;

import android.content.Context;
import android.view.View;

import kotlin.text.StringsKt;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.MessageButton;

import kotlin.collections.ArraysKt;

import com.braze.ui.inappmessage.MainNavigationHost;

import com.braze.ui.inappmessage.InAppListener;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageListener implements InAppListener {

    public final BrowserLauncher navigator;
    /**
     * Both click handlers copy this into a local first, so a single click works with one value
     * even if clearContext runs meanwhile.
     */
    public Context context;

    public InAppMessageListener(BrowserLauncher navigator) {
        this.navigator = navigator;
    }

    @Override
    public void captureContext(View inAppMessageView, IInAppMessage inAppMessage) {
        context = inAppMessageView == null ? null : inAppMessageView.getContext();
    }

    @Override
    public void onMessageShown(View inAppMessageView, IInAppMessage inAppMessage) {
    }

    @Override
    public void onMessageDismissed(IInAppMessage message) {
    }

    @Override
    public void onMessageRestored(IInAppMessage message) {
    }

    @Override
    public int getDisplayAction(IInAppMessage message) {
        // Returns the same action value, 1, for every message, whatever the message holds.
        return 1;
    }

    @Override
    public boolean onMessageClicked(IInAppMessage message, MainNavigationHost host) {
        Context context = this.context;
        // Only proceeds when neither the context nor the message is null.
        if (!ArraysKt.contains(new Object[]{context, message}, null)) {
            Intrinsics.checkNotNull(context);
            // A null URI becomes an empty string, which the blank check below rejects, so no
            // navigation is attempted.
            String messageUri = message.getUri() == null ? "" : message.getUri().toString();
            Intrinsics.checkNotNullExpressionValue(messageUri, "inAppMessage.uri.toString()");
            if (!StringsKt.isBlank(messageUri)) {
                // The mask 4 asks for the default of the third open parameter, which is why null
                // fills that slot.
                BrowserLauncher.DefaultImpls.open$default(navigator, messageUri, context, null, 4, null);
            }
        }
        if (host != null) {
            // Closing happens whether or not a link was opened, including when no context was
            // captured.
            host.close(false);
        }
        return true;
    }

    @Override
    public void clearContext(View inAppMessageView, IInAppMessage inAppMessage) {
        // After this, both click handlers skip opening links until captureContext supplies a new
        // context.
        context = null;
    }

    @Override
    public boolean onButtonClicked(IInAppMessage inAppMessage, MessageButton button, MainNavigationHost host) {
        Context context = this.context;
        if (context != null) {
            // A null button or URI becomes an empty string, and that empty string is
            // what the next check sees.
            String buttonUri = button == null || button.getUri() == null ? "" : button.getUri().toString();
            if (!StringsKt.isBlank(buttonUri)) {
                // Uses the same default-argument mask as the message click, so both paths open
                // links the same way.
                BrowserLauncher.DefaultImpls.open$default(navigator, buttonUri, context, null, 4, null);
            }
        }
        if (host != null) {
            host.close(false);
        }
        return true;
    }
}
