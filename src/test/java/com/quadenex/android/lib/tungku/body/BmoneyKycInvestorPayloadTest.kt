/*
 * Checks that the KYC investor payload, with its nested sections, survives a Parcelable round
 * trip. The JSON sample fills nested objects, strings, numbers and booleans. The payload is
 * written to a parcel, rewound and read back through CREATOR, and the copy is compared with the
 * original by their Gson JSON. Comparing JSON strings checks the nested sections without relying
 * on the payload classes defining equals.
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
class BmoneyKycInvestorPayloadTest {
    @Test
    fun parcelRoundTripKeepsEverySection() {
        // The sample nests up to three levels, for example occupation, then company_address, then
        // city, so each nested section's parcel code is run too.
        val payload = Gson().fromJson("""{"bank":{"bank_name":"BCA","account_no":"1234567890"},
            "beneficiary":{"name":"Budi","phone":"0812"},
            "correspondence":{"address":{"address":"Jl. Melati 1","city":"Jakarta","rt":3},"address_same_with":"Lainnya"},
            "detail_mutual_fund":{"info":{"bo":true,"pep":false}},"detail_stock":{"rdn":{"bank_name":"BNI"},"fatca":{"fatca1":true}},
            "education":{"education":"S1"},"email":"rina@example.com","heir":{"relationship":"Anak","name":"Sari"},
            "identity":{"identity_number":"3171234567890001"},
            "investment":{"income_level":"10-50 juta","investment_experience":"1 tahun","investment_objective":"Jangka panjang","source_of_fund":"Gaji"},
            "link_bukareksa":true,"marital_status":{"marital_status":"Kawin"},"mother":{"name":"Siti"},
            "npwp":{"have_npwp":true,"no_npwp_reason":"-","npwp_number":"123456789012345"},
            "occupation":{"occupation":"Swasta","company_name":"PT Maju","company_address":{"city":"Bandung"}},
            "promo_code":"BARU","religion":{"religion":"Islam"}}""", BmoneyKycInvestorPayload::class.java)
        val parcel = Parcel.obtain()
        payload.writeToParcel(parcel, 0)
        // Rewinds the parcel so CREATOR reads from the first written value.
        parcel.setDataPosition(0)

        val restored = BmoneyKycInvestorPayload.CREATOR.createFromParcel(parcel)

        // Any section that is lost or read back differently changes its JSON and fails this check.
        assertEquals(Gson().toJson(payload), Gson().toJson(restored))
        parcel.recycle()
    }
}
