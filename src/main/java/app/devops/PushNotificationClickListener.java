/*
 * Click handler that posts a sample push notification. It builds a PushNotificationBuilder from
 * the menu fragment's context and that context's application context, fills a NotificationData
 * with a fixed title, body and URL, and shows it.
 */
package app.devops;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.push.PushNotificationBuilder;
import kotlin.Unit;
import notification.NotificationData;

public final class PushNotificationClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DevOpsMenuFragment fragment;

    public PushNotificationClickListener(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.fragment = devOpsMenuFragment;
    }

    @Override
    public Object invoke(Object p1) {
        Fragment devOpsMenuFragment2 = this.fragment;
        // Both requireContext calls throw IllegalStateException when the fragment is detached, so
        // the click must arrive while it is attached.
        Context requireContext = devOpsMenuFragment2.requireContext();
        Context requireContext2 = devOpsMenuFragment2.requireContext();
        Context appContext = requireContext2.getApplicationContext();
        // The manager is made from the same context twice, once directly and once wrapped in an
        // application context.
        PushNotificationBuilder notificationManager = new PushNotificationBuilder(requireContext, appContext);
        // A new NotificationData is built on each click, so repeated clicks post the same fixed
        // content again through show.
        NotificationData notificationData = new NotificationData();
        notificationData.setTitle("Hello");
        notificationData.setBody("This is sample push notification");
        notificationData.setUrl("https://www.sample-fund.example/reksa/products");
        notificationManager.show(notificationData);
        return Unit.INSTANCE;
    }
}
