/*
 * Links messaging events to DeviceRegistrationApi. deleteToken cancels every shown notification,
 * syncs the device and then runs the caller's action, in that order; updateRegistrationInfo
 * registers a new token.
 */
package app.messaging

import androidx.core.app.NotificationManagerCompat
import app.gson.PreferencesHolder
import domain.DeviceRegistrationApi

class NotificationManager2(val notificationUseCase: DeviceRegistrationApi) {

    suspend fun deleteToken(action: () -> Unit) {
        NotificationManagerCompat.from(PreferencesHolder.configurator.context).cancelAll()
        notificationUseCase.syncDevice()
        action()
    }

    /** Registers the device with a new messaging token (BMoneyFirebaseMessagingService.onNewToken). */
    suspend fun updateRegistrationInfo(token: String) {
        notificationUseCase.registerDevice(token)
    }
}
