// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: no push
// message is the SDK's own, so the app shows every message itself.
package com.braze.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class BrazeFirebaseMessagingService {
    /** Whether the SDK took the message (and showed it): never, here. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        // The Braze SDK returns true for pushes it sent and shows them itself.
        return false;
    }
}
