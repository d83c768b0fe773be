/*
 * Turns a backend push message into a system notification and routes every tap back to one
 * broadcast receiver. show first makes sure the channel exists on Android O and later, then builds
 * the notification and posts it under the message's id. clickIntent builds each tap target: one
 * for the notification body and one per button. Each target gets its own request code and data
 * URI, so the system keeps them as distinct pending intents.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.quadenex.android.R
import com.quadenex.android.base.notification.BMoneyNotificationClickedHandler
import notification.NotificationData

/**
 * Shows a push message of the app's own backend (BMoneyFirebaseMessagingService) as a system
 * notification: its title, body and header, one action per button. A tap, on the notification or
 * on a button, is a broadcast to BMoneyNotificationClickedHandler with the message
 * ("notification_data") and, for a button, "button_clicked" and its "button_action".
 */
class PushNotificationBuilder(private val context: Context, private val appContext: Context) {

    fun show(notification: NotificationData) {
        // Channels exist only from Android O on; creating a channel with an id that already exists
        // adds no second channel, so this can run on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_bmoney_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            .setSubText(notification.headerInfo)
            .setAutoCancel(notification.cancelable)
            .setOngoing(!notification.cancelable)
            .setGroup(notification.group)
            .setContentIntent(clickIntent(notification, 0, null))
        // Buttons take request codes 1, 2, 3 and so on, after the body's 0. A null button list
        // leaves only the body tap.
        notification.buttons?.forEachIndexed { index, button ->
            builder.addAction(0, button.text, clickIntent(notification, index + 1, button.action))
        }
        // Posting again with the same notificationId replaces the notification already shown under
        // that id.
        NotificationManagerCompat.from(appContext).notify(notification.notificationId, builder.build())
    }

    private fun clickIntent(notification: NotificationData, requestCode: Int, buttonAction: String?): PendingIntent {
        val intent = Intent(context, BMoneyNotificationClickedHandler::class.java)
            .putExtra("notification_data", notification)
            .putExtra("button_clicked", buttonAction != null)
            .putExtra("button_action", buttonAction)
            .setData(Uri.fromParts("notification", "${notification.notificationId}/$requestCode", null))
        // The request code is the id plus the index: id 7 gives 7 for the body, and 8 and 9 for
        // two buttons. FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent that
        // already exists.
        return PendingIntent.getBroadcast(
            context, notification.notificationId + requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val CHANNEL_ID = "bmoney_android"
    }
}
