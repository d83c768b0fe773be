/*
 * Runs BMoneyFirebaseMessagingService on push messages built in the test and reads back what
 * Robolectric's shadow NotificationManager recorded. receive creates the service fresh, gives it a
 * PushNotificationBuilder for the application and delivers a data-only RemoteMessage. The tests
 * then check the posted notification's title and text, the intent behind a tap on the
 * notification, and the intent behind its single action button.
 */
package com.quadenex.android.base.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import app.push.PushNotificationBuilder
import com.google.firebase.messaging.RemoteMessage
import notification.NotificationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message of the app's backend, received by the messaging service and shown as a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every notification posted, so allNotifications shows what this test's
     * message produced.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun receive(data: Map<String, String>) {
        // get() returns the service without calling onCreate, which is why the notification
        // builder is set by hand on the next line.
        val service = Robolectric.buildService(BMoneyFirebaseMessagingService::class.java).get()
        service.pushNotificationBuilder = PushNotificationBuilder(app, app)
        service.onMessageReceived(RemoteMessage.Builder("bmoney").setData(data).build())
    }

    @Test
    fun messageIsShownAndItsTapsGoToTheClickHandler() {
        receive(mapOf(
            "title" to "Dana masuk", "body" to "Subscription berhasil", "url" to "bmoney://portfolio",
            "buttons" to """[{"action":"bmoney:\/\/transactions","text":"Lihat"}]"""
        ))

        // single() fails when nothing was posted, and also when more than one notification was
        // posted.
        val posted = notifications.allNotifications.single()
        assertEquals("Dana masuk", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Subscription berhasil", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent wrapped inside the PendingIntent, so its target class and
        // extras can be read.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(BMoneyNotificationClickedHandler::class.java.name, tap.component!!.className)
        assertEquals("bmoney://portfolio", (tap.getSerializableExtra("notification_data") as NotificationData).url)
        // The default of true means a missing extra fails the check: a tap on the body must set
        // button_clicked to false explicitly.
        assertFalse(tap.getBooleanExtra("button_clicked", true))
        val button = shadowOf(posted.actions.single().actionIntent).savedIntent
        // The opposite default here, so the button's intent must set button_clicked to true and
        // carry its own action string.
        assertTrue(button.getBooleanExtra("button_clicked", false))
        assertEquals("bmoney://transactions", button.getStringExtra("button_action"))
    }

    @Test
    fun messageWithBlankBodyIsDropped() {
        // A body of a single space counts as blank, so no notification may be posted.
        receive(mapOf("title" to "Dana masuk", "body" to " "))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
