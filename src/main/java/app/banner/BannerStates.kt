package app.banner

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc
import com.quadenex.android.lib.tungku.data.ProfileProgress

/** The loaded value of a Success, under the getter name the banner loads read it by. */
fun <T> DataState.Success<T>.getData(): T = data

/** The promo's and the profile's fields under the getter names the banner loads call. */
fun BmoneyPromoKyc.getExpiresIn(): Long = expiresIn

fun BmoneyInvestorProfile.getProfileProgress(): ProfileProgress? = profileProgress

fun BmoneyInvestorProfile.state(): String? = state

fun ProfileProgress.isShow(): Boolean? = isShow
