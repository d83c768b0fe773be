/*
 * Immutable bundle of the subscription detail's collaborators, filled once by its constructor. It
 * holds two different BrowserLauncher types: the app.browser.launch one for links, reached through
 * getRemoteConfig, and the app.deeplink router, reached through getRouter. The router is written
 * fully qualified because both types share a simple name.
 */
package app.transaction.detail2;

import app.analytics.bmoney.BmoneyTracker;
import app.browser.launch.BrowserLauncher;
import app.dana.payment.DanaPaymentCompositeActions;
import dana.DanaPaymentItemProvider;
import domain.TransactionDetailApi;

/**
 * The subscription detail's dependency holder, built in SubscriptionDetailFragment.onAttach: the
 * detail use case, the shared Dana payment actions and their pending-payment rows, the browser
 * that the help and notice links open in, the tracker and the deep-link router of the CTA.
 */
public final class SubscriptionDetailScreenProvider {
    public final TransactionDetailApi repository;
    /**
     * Typed with a wildcard, so the holder accepts the payment actions whatever their type
     * argument.
     */
    public final DanaPaymentCompositeActions<?> danaActions;
    public final DanaPaymentItemProvider danaItems;
    public final BrowserLauncher browserLauncher;
    public final BmoneyTracker tracker;
    public final app.deeplink.BrowserLauncher deepLinkRouter;

    public SubscriptionDetailScreenProvider(TransactionDetailApi repository, DanaPaymentCompositeActions<?> danaActions,
            DanaPaymentItemProvider danaItems, BrowserLauncher browserLauncher, BmoneyTracker tracker,
            app.deeplink.BrowserLauncher deepLinkRouter) {
        this.repository = repository;
        this.danaActions = danaActions;
        this.danaItems = danaItems;
        this.browserLauncher = browserLauncher;
        this.tracker = tracker;
        this.deepLinkRouter = deepLinkRouter;
    }

    /** The browser launcher under the name the screen reads it by. */
    public BrowserLauncher getRemoteConfig() {
        return browserLauncher;
    }

    /** The deep-link router under the name the screen reads it by. */
    public app.deeplink.BrowserLauncher getRouter() {
        return deepLinkRouter;
    }
}
