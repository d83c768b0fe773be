/*
 * Receives push messages, leaves those Braze claims to Braze, and turns any other message with
 * data entries into a NotificationData that the injected PushNotificationBuilder shows. Payload
 * keys are copied one by one with fixed defaults, and the buttons and carousel strings are parsed
 * as JSON arrays. The notification is shown only when its body is not blank. New tokens are passed
 * to NotificationManager2 on a background task. Both lateinit fields are filled in onCreate, which
 * runs before any message or token callback.
 */
package com.quadenex.android.base.notification

import android.os.Build
import app.messaging.NotificationManager2
import app.push.PushNotificationBuilder
import com.rensavan.android.lib.core.util.deferBg
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import notification.NotificationData
import org.json.JSONArray
import java.util.Random
import javax.inject.Inject

class BMoneyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationManager: NotificationManager2
    @Inject
    lateinit var pushNotificationBuilder: PushNotificationBuilder

    /**
     * Injection uses the application's Dagger injector before super.onCreate. If the application
     * does not implement HasAndroidInjector, this throws RuntimeException at once instead of
     * leaving the fields unset.
     */
    override fun onCreate() {
        val app = application
        if (app !is HasAndroidInjector) {
            throw RuntimeException(String.format("%s does not implement %s",
                    app.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        }
        val injector = app.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", app.javaClass)
        injector.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // When Braze reports the message as handled, nothing below runs for it.
        if (com.braze.push.BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }

        // A message whose data map is empty is ignored.
        remoteMessage.data.takeIf { it.isNotEmpty() }?.also { payload ->
            val notification = NotificationData()

            // Each message gets a fresh random id. The click handler later cancels the
            // notification by this id.
            notification.notificationId = Random().nextInt()
            notification.title = payload["title"] ?: ""
            notification.body = payload["body"] ?: ""
            notification.headerInfo = payload["header_info"]
            // A missing key gives -1. A non-numeric value such as "abc" throws
            // NumberFormatException out of this method.
            notification.receiverId = payload["receiver_id"]?.toLong() ?: -1
            notification.smallIcon = payload["small_icon"]
            notification.largeIcon = payload["large_icon"]
            notification.bigPicture = payload["big_picture"]
            notification.androidSound = payload["android_sound"]
            notification.url = payload["url"]

            // Only below N will need this
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                notification.group = payload["group"]
            }

            // toBoolean is true only for "true" in any case, so "yes" or "1" gives false. Only a
            // missing key falls back to the default true.
            notification.cancelable = payload["cancelable"]?.toBoolean() ?: true
            notification.launchApp = payload["launch_app"]?.toBoolean() ?: true
            notification.launchAppFromButton = payload["launch_app_from_button"]?.toBoolean() ?: true

            // Unlike the three flags above, direct reply defaults to false when the key is absent.
            notification.directReply = payload["direct_reply"]?.toBoolean() ?: false
            notification.directReplyLabel = payload["direct_reply_label"]

            notification.trackingData = payload["tracking_data"]

            // parse notification buttons
            payload["buttons"]?.takeIf { it.isNotBlank() }?.also { buttonsJson ->
                val jsonArray = JSONArray(buttonsJson)

                // The buttons value must be a JSON array of objects; malformed text or a
                // non-object element throws JSONException. A missing field becomes an empty
                // string, and backslashes are removed from the action, so "a\/b" becomes "a/b".
                val notificationButtons = ArrayList<NotificationData.NotificationButton>()
                (0 until jsonArray.length())
                        .map { jsonArray.getJSONObject(it) }
                        .forEach {
                            val button = NotificationData.NotificationButton()
                            button.action = it.optString("action").replace("\\", "")
                            button.text = it.optString("text")
                            notificationButtons.add(button)
                        }

                notification.setButtons(notificationButtons)
            }

            // parse notification carousel
            payload["carousel"]?.takeIf { it.isNotBlank() }?.also { carouselJson ->
                val jsonArray = JSONArray(carouselJson)

                // The carousel uses the same format. Backslashes are removed from both action and
                // image.
                val carousels = ArrayList<NotificationData.CarouselItem>()
                (0 until jsonArray.length())
                        .map { jsonArray.getJSONObject(it) }
                        .forEach {
                            val item = NotificationData.CarouselItem()
                            item.action = it.optString("action").replace("\\", "")
                            item.image = it.optString("image").replace("\\", "")
                            carousels.add(item)
                        }

                notification.setCarousel(carousels)
            }

            // A missing body was set to "", so it suppresses display here even when buttons or a
            // carousel were parsed.
            if (notification.body.isNotBlank()) {
                pushNotificationBuilder.show(notification)
            }

        }
    }

    /**
     * The manager is read on the calling thread, and only the registration update is deferred to
     * the background.
     */
    override fun onNewToken(token: String) {
        val manager = notificationManager
        deferBg { manager.updateRegistrationInfo(token) }
    }
}
