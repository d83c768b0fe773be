/*
 * Wires the referral screen's dependencies by hand. The builder stores the app component, and
 * build throws IllegalStateException if none was given. The constructor then creates the
 * promo-code and profile use cases and reads the tracker once, when the component is built, and
 * provider holds them from then on.
 */
package app.referral

import app.bmoney.api.InvestorServiceHolder
import app.di.AppComponent
import domain.InvestorGetPromoReferralCodeUseCaseImpl
import domain.InvestorProfileUseCaseImpl

/** The referral screen's component as Dagger would generate it: builds its provider from the app component. */
class DaggerReferralComponent private constructor(appComponent: AppComponent) {
    val provider = ReferralProvider(
        InvestorGetPromoReferralCodeUseCaseImpl(InvestorServiceHolder(appComponent.clientServiceProvider.get())),
        InvestorProfileUseCaseImpl(appComponent.provideInvestorProfileHelper()),
        appComponent.provideBmoneyTracker()
    )

    class Builder {
        private var appComponent: AppComponent? = null

        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        fun build() = DaggerReferralComponent(checkNotNull(appComponent))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
