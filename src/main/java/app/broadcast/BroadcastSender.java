/*
 * Posts a status key through a local broadcast manager: the key goes into a bundle under "status"
 * on an intent with a fixed action, the same extra StatusReceiver reads.
 */
package app.broadcast;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BroadcastSender {
    public final LocalBroadcastManager manager;

    public BroadcastSender(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /**
     * Each call builds a fresh intent and bundle, so nothing carries over between sends.
     */
    public final void sendStatus(String statusKey) {
        Intent intent = new Intent("IAPAppContainer_DanaFlowFinished");
        Bundle bundle = new Bundle();
        bundle.putString("status", statusKey);
        Intent intentToBroadcast = intent.putExtras(bundle);
        LocalBroadcastManager broadcastManager = this.manager;
        // queue the intent for every registered receiver whose filter matches it
        broadcastManager.sendBroadcast(intentToBroadcast);
    }
}
