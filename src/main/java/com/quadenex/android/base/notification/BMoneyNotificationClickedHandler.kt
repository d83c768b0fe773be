/*
 * Handles notification clicks by first injecting the BrowserLauncher, then reading a serialized
 * NotificationData and the button flags from the intent extras. A button click with a non-blank
 * action cancels the notification by its id and broadcasts ACTION_CLOSE_SYSTEM_DIALOGS. Any other
 * click opens the notification's url through the launcher. Without notification data, nothing
 * happens.
 */
package com.quadenex.android.base.notification

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.deeplink.BrowserLauncher
import app.gson.PreferencesHolder
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import notification.NotificationData
import javax.inject.Inject

class BMoneyNotificationClickedHandler : BroadcastReceiver() {

    @Inject
    lateinit var neuro: BrowserLauncher

    override fun onReceive(context: Context, intent: Intent) {

        val application = context.applicationContext as Application
        if (application !is HasAndroidInjector) {
            throw RuntimeException(String.format("%s does not implement %s",
                    application.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        }
        val injector = application.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
        injector.inject(this)

        val bundle = intent.extras
        // The safe cast gives null when the extra is missing or has another type.
        val notification = bundle?.getSerializable("notification_data") as? NotificationData
        // This is null when there are no extras, and false when the key is absent.
        val isButton = bundle?.getBoolean("button_clicked")
        val buttonAction = bundle?.getString("button_action")

        notification?.also {

            // Both the flag and a non-blank action are needed. A button click with a blank action
            // falls through to opening the url.
            if (isButton == true && !buttonAction.isNullOrBlank()) {
                NotificationManagerCompat.from(PreferencesHolder.configurator.context)
                        .cancel(notification.notificationId)

                // send this broadcast to close the notification bar
                PreferencesHolder.configurator.context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            } else {
                // A null or blank url does nothing. Otherwise the url opens with the receiver's
                // context and an empty Bundle.
                notification.url
                        ?.takeIf { it.isNotBlank() }
                        ?.also { neuro.open(it, context, android.os.Bundle()) }
            }
        }
    }
}
