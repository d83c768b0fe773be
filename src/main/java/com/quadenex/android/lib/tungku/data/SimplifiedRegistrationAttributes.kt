package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Only name, phone and password are var, so the caller can set them. The other fields keep null.
 */
class SimplifiedRegistrationAttributes: Serializable {

    @b_2("facebook_token")
    private val facebookToken: String? = null

    @b_2("facebook_uid")
    private val facebookUid: String? = null

    @b_2("gplus_id")
    private val gplusId: String? = null

    @b_2("gplus_token")
    private val gplusToken: String? = null

    @b_2("apple_token")
    private val appleToken: String? = null

    @b_2("apple_uid")
    private val appleUid: String? = null

    @b_2("email")
    private val email: String? = null

    @b_2("name")
    var name: String? = null

    @b_2("phone")
    var phone: String? = null

    /**
     * password is stored as a plain String in this Serializable object.
     */
    @b_2("password")
    var password: String? = null

    @b_2("referral_code")
    private val referralCode: String? = null

}
