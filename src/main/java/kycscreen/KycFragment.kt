/*
 * Declares public, nullable fields that the KYC subcomponent's injectFields fills. The class has
 * no lifecycle code of its own, so each field stays null until injection has run, and a subclass
 * must inject before it reads them.
 */
package kycscreen

import analytics.UserPreferences
import androidx.fragment.app.Fragment
import domain.BukareksaRegistrationKycDataUseCase
import domain.KycUsingBukareksaUseCase

/**
 * The KYC screen's injection target (AppComponent.ServiceComponentImpl.injectFields): the user and
 * apps preferences and the Bukareksa KYC use cases that the KYC subcomponent fills in.
 */
open class KycFragment : Fragment() {
    @JvmField
    var userPref: UserPreferences? = null

    @JvmField
    var secondaryUserPref: UserPreferences? = null

    @JvmField
    var kycUsingBukareksaUseCase: KycUsingBukareksaUseCase? = null

    @JvmField
    var bukareksaRegistrationKycDataUseCase: BukareksaRegistrationKycDataUseCase? = null
}
