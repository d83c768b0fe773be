/*
 * Presenter for the offline page fragment, holding an OfflinePageState and adding nothing to its
 * ScopedViewModel base.
 */
package app.account;

import app.actions.ScopedViewModel;

public final class ContainerPresenter extends ScopedViewModel<OfflinePageFragment, ContainerPresenter, OfflinePageState> {
    public ContainerPresenter(OfflinePageState containerState) {
        super(containerState);
    }
}
