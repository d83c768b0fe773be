/*
 * Gathers sign-up input: optional social login tokens and ids, email, name, phone, password and
 * referral code, all nullable. Only name, phone and password are var, so callers can fill just
 * those three and the rest stay null; Gson's default settings omit null fields from the request.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SimplifiedRegistrationAttributes: Serializable {

    @SerializedName("facebook_token")
    private val facebookToken: String? = null

    @SerializedName("facebook_uid")
    private val facebookUid: String? = null

    @SerializedName("gplus_id")
    private val gplusId: String? = null

    @SerializedName("gplus_token")
    private val gplusToken: String? = null

    @SerializedName("apple_token")
    private val appleToken: String? = null

    @SerializedName("apple_uid")
    private val appleUid: String? = null

    @SerializedName("email")
    private val email: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("referral_code")
    private val referralCode: String? = null

}
