package com.quadenex.android.lib.tungku.data

import com.rensavan.android.lib.core.util.SimpleDate
import fi.b_2
import java.io.Serializable

/**
 * All members are private with no accessors; values are set and read only through the b_2-keyed
 * deserializer or reflection.
 */
class BmoneyKycInvestorBeneficiary : Serializable {
    @b_2("name")
    private var name: String? = null
    @b_2("identity_file")
    private var isIdentityFile = false
    @b_2("npwp_file")
    private var isNpwpFile = false
    @b_2("birth_date")
    private var birthDate: SimpleDate? = null
    @b_2("birth_place")
    private var birthPlace: String? = null

    /**
     * The string members default to empty strings while the others default to null, so absence
     * looks different depending on the field.
     */
    @b_2("phone")
    private var phone: String = ""

    @b_2("identity_number")
    private var identityNumber: String = ""

    @b_2("npwp_number")
    private var npwpNumber: String = ""

    @b_2("email")
    private var email: String = ""

    @b_2("gender")
    private var gender: String? = null
    @b_2("marital_status")
    private var maritalStatus: String? = null
    @b_2("occupation")
    private var occupation: String? = null
    @b_2("work_position")
    private var workPosition: String? = null
}
