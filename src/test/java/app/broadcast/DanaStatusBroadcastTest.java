/*
 * Round-trips a status string through LocalBroadcastManager, from BroadcastSender to
 * StatusReceiver. It checks that the receiver records the sent status and ignores any status sent
 * after it unregisters.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DanaStatusBroadcastTest {

    @Test
    public void receiverGetsTheSentStatusUntilItUnregisters() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        StatusReceiver receiver = new StatusReceiver(manager);
        // The test registers the receiver under this action itself, and receiver.unregister is
        // expected to remove it from the same manager.
        manager.registerReceiver(receiver, new IntentFilter("IAPAppContainer_DanaFlowFinished"));
        BroadcastSender sender = new BroadcastSender(manager);

        sender.sendStatus("SUCCESS");
        // LocalBroadcastManager delivers through a handler on the main looper, so the looper must
        // be idled before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SUCCESS", receiver.result.status);

        receiver.unregister();
        sender.sendStatus("FAILED");
        shadowOf(Looper.getMainLooper()).idle();
        // The second send reached no receiver, so the first status stays.
        assertEquals("SUCCESS", receiver.result.status);
    }
}
