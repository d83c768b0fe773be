/*
 * Checks that the registration payload survives a Parcelable round trip. Gson fills its fields
 * from a JSON sample, writeToParcel writes it, the parcel is rewound and CREATOR reads a copy
 * back. Both objects are compared through their Gson JSON, so a field that is dropped, or written
 * and read in different orders, shows up as a mismatch.
 */
package com.quadenex.android.lib.tungku.body

import android.app.Application
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BmoneyInvestorRegistrationPayloadTest {
    @Test
    fun parcelRoundTripKeepsTheRegistrationFields() {
        val payload = Gson().fromJson("""{"account_name":"Rina","account_no":"1234567890","bank_branch":"Sudirman",
            "bank_name":"BCA","bo":true,"education":"S1","email":"rina@example.com","identity_file_name":"ktp.jpg",
            "identity_image":"a2Fw","identity_number":"3171234567890001","income_level":"10-50 juta","pep":true,
            "promo_code":"BARU","selfie_file_name":"selfie.jpg","selfie_image":"c2Vs","source_of_fund":"Gaji"}""",
            BmoneyInvestorRegistrationPayload::class.java)
        val parcel = Parcel.obtain()
        payload.writeToParcel(parcel, 0)
        // Without rewinding to 0, reading would start after the written data.
        parcel.setDataPosition(0)

        val restored = BmoneyInvestorRegistrationPayload.CREATOR.createFromParcel(parcel)

        assertEquals(Gson().toJson(payload), Gson().toJson(restored))
        // Returns the parcel to the pool once the comparison is done.
        parcel.recycle()
    }
}
