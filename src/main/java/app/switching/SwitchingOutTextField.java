/*
 * View model for a transaction list page that reports a screen name and accepts a referrer through
 * a ScreenNameDelegate. The delegate is built from the same view that is passed to the parent.
 * getScreenName is forwarded to the delegate, and setReferrerScreen goes on to the delegate's
 * inner delegate.
 */
package app.switching;

import app.actions.ScopedViewModel;
import app.analytics.bmoney.ScreenNameDelegate;
import app.analytics.bmoney.ScreenNameProvider;
import java.util.Objects;

public final class SwitchingOutTextField extends ScopedViewModel<TransactionListFragment, SwitchingOutTextField, TransactionPageTitle> implements ScreenNameProvider {
    public final ScreenNameDelegate textDelegate;

    @Override
    public void setReferrerScreen(String referrerScreen) {
        ScreenNameDelegate screenNameDelegate = this.textDelegate;
        Objects.requireNonNull(screenNameDelegate);
        screenNameDelegate.delegate.setReferrerScreen(referrerScreen);
    }

    public SwitchingOutTextField(TransactionPageTitle view) {
        super(view);
        this.textDelegate = new ScreenNameDelegate(view);
    }

    @Override
    public String getScreenName() {
        return this.textDelegate.getScreenName();
    }
}
