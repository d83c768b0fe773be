/*
 * Beneficiary data read by key. It is a Serializable that BmoneyKycInvestor parcels with
 * writeSerializable.
 */
package com.quadenex.android.lib.tungku.data

import com.rensavan.android.lib.core.util.SimpleDate
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All members are private with no accessors; values are set and read only through the SerializedName-keyed
 * deserializer or reflection.
 */
class BmoneyKycInvestorBeneficiary : Serializable {
    @SerializedName("name")
    private var name: String? = null
    /**
     * A missing key leaves this false.
     */
    @SerializedName("identity_file")
    private var isIdentityFile = false
    @SerializedName("npwp_file")
    private var isNpwpFile = false
    /**
     * SimpleDate is a type from another library. It has to be Serializable for this class to
     * serialize.
     */
    @SerializedName("birth_date")
    private var birthDate: SimpleDate? = null
    @SerializedName("birth_place")
    private var birthPlace: String? = null

    /**
     * These four strings default to "" and are non-null, while the other strings default to null.
     */
    @SerializedName("phone")
    private var phone: String = ""

    @SerializedName("identity_number")
    private var identityNumber: String = ""

    @SerializedName("npwp_number")
    private var npwpNumber: String = ""

    @SerializedName("email")
    private var email: String = ""

    @SerializedName("gender")
    private var gender: String? = null
    @SerializedName("marital_status")
    private var maritalStatus: String? = null
    @SerializedName("occupation")
    private var occupation: String? = null
    @SerializedName("work_position")
    private var workPosition: String? = null
}
