/*
 * Receives local broadcasts and keeps the latest "status" extra as a StatusResult in a public
 * field; unregister detaches it from the same manager it was built with.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class StatusReceiver extends BroadcastReceiver {
    public StatusResult result;
    public boolean registered;
    public final LocalBroadcastManager manager;

    public StatusReceiver(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public final void unregister() {
        registered = false;
        LocalBroadcastManager broadcastManager = manager;
        // remove this receiver's records and drop actions left without receivers
        broadcastManager.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without extras leaves the previous result in place; a bundle lacking "status"
        // gives an empty-string status rather than null.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String status = bundle.getString("status");
            if (status == null) {
                status = "";
            }
            this.result = new StatusResult(status);
        }
    }
}
