/*
 * Presenter for the account web screen: it keeps an AccountModel as its state and answers
 * screen-name calls through a ScreenNameDelegate built on that same model.
 */
package app.account;

import app.actions.ScopedViewModel;
import app.analytics.bmoney.ScreenNameDelegate;
import app.analytics.bmoney.ScreenNameProvider;

public final class AccountPresenter extends ScopedViewModel<AccountWebFragment, AccountPresenter, AccountModel> implements ScreenNameProvider {
    public final ScreenNameDelegate store;

    @Override
    public void setReferrerScreen(String str) {
        this.store.delegate.setReferrerScreen(str);
    }

    public AccountPresenter(AccountModel accountModel) {
        super(accountModel);
        // The delegate gets the same model instance passed to super, so tracking reads and writes
        // share one state.
        this.store = new ScreenNameDelegate(accountModel);
    }

    @Override
    public String getScreenName() {
        return this.store.getScreenName();
    }
}
