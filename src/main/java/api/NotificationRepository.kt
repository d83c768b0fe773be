/*
 * Manages this device's registration through the notification service. Each call awaits its result
 * and returns nothing to the caller.
 */
package api

import app.bmoney.api.DeviceRegistrationRepository
import com.quadenex.android.lib.tungku.body.RegisterOrUpdateDeviceBody
import com.quadenex.android.lib.tungku.service.NotificationService

/** The device registration over the notification service; a failed call is dropped, not thrown. */
class NotificationRepository(private val service: NotificationService) : DeviceRegistrationRepository {
    override suspend fun syncDevice() {
        // Syncing here means deleting the device registration; the awaited result is discarded.
        service.deleteDevice().awaitResult()
    }

    override suspend fun registerOrUpdateDevice(body: RegisterOrUpdateDeviceBody) {
        service.updateDevice(body).awaitResult()
    }
}
