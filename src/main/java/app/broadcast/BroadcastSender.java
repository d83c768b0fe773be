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
     * Sends the status string under the "status" extra with a fixed action, delivered only to
     * receivers registered with this manager.
     */
    public final void sendStatus(String statusKey) {
        Intent intent = new Intent("IAPAppContainer_DanaFlowFinished");
        Bundle bundle = new Bundle();
        bundle.putString("status", statusKey);
        Intent intentToBroadcast = intent.putExtras(bundle);
        LocalBroadcastManager broadcastManager = this.manager;
        // queue the intent for every registered receiver whose filter matches it
        synchronized (broadcastManager.b) {
            String action = intentToBroadcast.getAction();
            String resolvedType = intentToBroadcast.resolveTypeIfNeeded(broadcastManager.a.getContentResolver());
            Uri data = intentToBroadcast.getData();
            String scheme = intentToBroadcast.getScheme();
            Set<String> categories = intentToBroadcast.getCategories();
            // Flag 8 turns on verbose logging of the matching steps.
            boolean debug = (intentToBroadcast.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolvedType + " scheme " + scheme + " of intent " + intentToBroadcast);
            }
            ArrayList<LocalBroadcastManager.ReceiverRecord> entries = broadcastManager.c.get(intentToBroadcast.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }
                int N = entries.size();
                ArrayList<LocalBroadcastManager.ReceiverRecord> receivers = null;
                for (int i = 0; i < N; i++) {
                    LocalBroadcastManager.ReceiverRecord receiver = entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + receiver.a);
                    }
                    // The c flag marks a receiver already picked for this intent, so one
                    // registered twice is queued only once.
                    if (receiver.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        // A negative result is a mismatch; its value gives the reason logged
                        // below.
                        int match = receiver.a.match(action, resolvedType, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            receivers = receivers == null ? new ArrayList<>() : receivers;
                            receivers.add(receiver);
                            receiver.c = true;
                        } else {
                            if (debug) {
                                String reason = "unknown reason";
                                switch (match) {
                                    case IntentFilter.NO_MATCH_CATEGORY /*-4*/:
                                        reason = "category";
                                        break;
                                    case IntentFilter.NO_MATCH_ACTION /*-3*/:
                                        reason = "action";
                                        break;
                                    case IntentFilter.NO_MATCH_DATA /*-2*/:
                                        reason = "data";
                                        break;
                                    case IntentFilter.NO_MATCH_TYPE /*-1*/:
                                        reason = "type";
                                        break;
                                }
                                Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                            }
                        }
                    }
                }
                if (receivers != null) {
                    int N2 = receivers.size();
                    // Flags are reset after matching so the next broadcast starts clean; this must
                    // happen before the lock is released.
                    for (int i2 = 0; i2 < N2; i2++) {
                        receivers.get(i2).c = false;
                    }
                    // Delivery is queued rather than immediate; only one pending message 1 is
                    // kept, as the handler drains the whole queue.
                    broadcastManager.d.add(new LocalBroadcastManager.BroadcastRecord(intentToBroadcast, receivers));
                    if (!broadcastManager.e.hasMessages(1)) {
                        broadcastManager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
