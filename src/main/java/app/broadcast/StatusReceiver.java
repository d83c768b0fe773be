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

    /**
     * Marks every record of this receiver as dead so queued deliveries can skip it, and removes it
     * from each action list.
     */
    public final void unregister() {
        registered = false;
        LocalBroadcastManager broadcastManager = manager;
        // remove this receiver's records and drop actions left without receivers
        synchronized (broadcastManager.b) {
            ArrayList<LocalBroadcastManager.ReceiverRecord> records = broadcastManager.b.remove(this);
            if (records != null) {
                // Backward iteration keeps indices valid while removing entries.
                for (int i = records.size() - 1; i >= 0; i--) {
                    LocalBroadcastManager.ReceiverRecord record = records.get(i);
                    record.d = true;
                    for (int j = 0; j < record.a.countActions(); j++) {
                        String action = record.a.getAction(j);
                        ArrayList<LocalBroadcastManager.ReceiverRecord> actionRecords = broadcastManager.c.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                LocalBroadcastManager.ReceiverRecord actionRecord = actionRecords.get(k);
                                if (actionRecord.b == this) {
                                    actionRecord.d = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // Actions left without receivers are removed so lookups return null
                            // instead of an empty list.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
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
