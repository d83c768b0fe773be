/*
 * Declares two Retrofit calls on one notification devices path. A PUT sends the device body and
 * returns registration data, and a DELETE sends no body or parameters.
 */
package com.quadenex.android.lib.tungku.service

import com.quadenex.android.lib.tungku.body.RegisterOrUpdateDeviceBody
import com.quadenex.android.lib.tungku.data.RegisterOrUpdateData
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT

interface NotificationService {

    @PUT("_exclusive/notifications/devices")
    fun updateDevice(
        @Body body: RegisterOrUpdateDeviceBody
    ): Packet<BaseResponse<RegisterOrUpdateData>>

    @DELETE("_exclusive/notifications/devices")
    fun deleteDevice(): Packet<BaseResponse<Unit>>

}
