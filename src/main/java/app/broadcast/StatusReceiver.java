package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import t0.a_2;

public final class StatusReceiver extends BroadcastReceiver {
    public StatusResult result;
    public boolean registered;
    public final a_2 manager;

    public StatusReceiver(a_2 manager) {
        this.manager = manager;
    }

    /**
     * Marks every record of this receiver as dead so queued deliveries can skip it, and removes it
     * from each action list.
     */
    public final void unregister() {
        registered = false;
        a_2 broadcastManager = manager;
        // remove this receiver's records and drop actions left without receivers
        synchronized (broadcastManager.b) {
            ArrayList<a_2.c_2> records = broadcastManager.b.remove(this);
            if (records != null) {
                // Backward iteration keeps indices valid while removing entries.
                for (int i = records.size() - 1; i >= 0; i--) {
                    a_2.c_2 record = records.get(i);
                    record.d = true;
                    for (int j = 0; j < record.a.countActions(); j++) {
                        String action = record.a.getAction(j);
                        ArrayList<a_2.c_2> actionRecords = broadcastManager.c.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                a_2.c_2 actionRecord = actionRecords.get(k);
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
