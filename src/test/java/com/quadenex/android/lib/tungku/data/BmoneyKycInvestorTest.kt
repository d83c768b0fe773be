/*
 * Checks that a KYC investor, including its per-field fields section, survives a Parcelable round
 * trip. Gson reads a JSON sample where each data section is paired with entries under fields. The
 * investor is written to a parcel, rewound and read back through CREATOR. The copy must produce
 * the same Gson JSON as the original.
 */
package com.quadenex.android.lib.tungku.data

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
class BmoneyKycInvestorTest {
    @Test
    fun parcelRoundTripKeepsTheInvestorAndItsFields() {
        // One object with both flags true is reused as the value of every fields entry, so each
        // nested fields object the sample names is non-empty and is written to the parcel.
        val shown = """{"show":true,"disable":true}"""
        // Kotlin's $shown template puts that object into the sample at each fields entry.
        val investor = Gson().fromJson("""{"npwp":{"have_npwp":true,"npwp_number":"123456789012345","npwp_file":true},
            "identity":{"identity_file":true,"selfie_file":true,"sign_file":true,"identity_number":"3171234567890001"},
            "correspondence":{"address":{"address":"Jl. Melati 1","rt":3},"address_same_with":"Lainnya"},
            "mother":{"name":"Siti"},"heir":{"relationship":"Anak","name":"Sari"},"email":"rina@example.com",
            "religion":{"religion":"Islam"},"education":{"education":"S1"},"marital_status":{"marital_status":"Kawin"},
            "occupation":{"occupation":"Swasta","company_name":"PT Maju"},
            "investment":{"source_of_fund":"Gaji","income_level":"10-50 juta","investment_objective":"Jangka panjang","investment_experience":"1 tahun"},
            "bank":{"bank_name":"BCA","account_no":"1234567890"},"beneficiary":{"name":"Budi"},
            "detail_stock":{"rdn":{"bank_name":"BNI"}},"detail_mutual_fund":{"info":{"bo":true}},
            "fields":{"npwp":$shown,"identity":{"identity_file":$shown,"identity_number":$shown},"correspondence":$shown,
            "heir":$shown,"mother":$shown,"email":$shown,"religion":$shown,"education":$shown,"marital_status":$shown,
            "occupation":$shown,"investment":{"source_of_fund":$shown,"investment_experience":$shown},"bank":$shown,
            "beneficiary":$shown,"detail_stock":{"rdn":$shown,"fatca":$shown,"info":$shown},"detail_mutual_fund":{"info":$shown}}}""",
            BmoneyKycInvestor::class.java)
        val parcel = Parcel.obtain()
        investor.writeToParcel(parcel, 0)
        // Rewinds so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0)

        val restored = BmoneyKycInvestor.CREATOR.createFromParcel(parcel)

        // Comparing Gson output covers both the data sections and the fields flags in one string.
        assertEquals(Gson().toJson(investor), Gson().toJson(restored))
        parcel.recycle()
    }
}
