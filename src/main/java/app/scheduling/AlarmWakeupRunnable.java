/*
 * A shared Runnable whose run only reads the static int field a of
 * AlarmManagerSchedulerBroadcastReceiver into a local.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmWakeupRunnable implements Runnable {
    public final static AlarmWakeupRunnable INSTANCE = new AlarmWakeupRunnable();

    @Override
    public void run() {
        int value = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
