package checkout.subscription2

import androidx.fragment.app.FragmentActivity

/** Runs the browser-helper step (a raw Java Function1) with the host activity. */
@Suppress("UNCHECKED_CAST")
internal fun SubscriptionPaymentMethodListSheet.runOnActivity(step: BrowserHelperBinder) =
    runOnActivity(step as Function1<FragmentActivity, Unit>)
