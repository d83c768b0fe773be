package app.bmoney.api

import com.quadenex.android.lib.tungku.body.RegisterOrUpdateDeviceBody

/**
 * The device's push registration on the server: registerOrUpdateDevice sends the device's token,
 * syncDevice takes the device off (at logout).
 */
interface DeviceRegistrationRepository {
    suspend fun syncDevice()

    suspend fun registerOrUpdateDevice(body: RegisterOrUpdateDeviceBody)
}
