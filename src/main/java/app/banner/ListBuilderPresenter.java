/*
 * Presenter for the dope item list that keeps the tracked actions and a browser launcher, and can
 * append a loading placeholder to an item list. The placeholder is keyed by the
 * ProductSelectionLoadingView class hash and its view is created by SectionFactory. It is bound
 * through a SectionActionWrapper around the no-op SectionKeyProvider and cleared by SectionClearer
 * on unbind.
 */
package app.banner;

import ui.recycler.MoleculeItemModel;
import app.campaign.ui.ProductSelectionLoadingView;
import kotlin.jvm.internal.Intrinsics;
import app.deeplink.BrowserLauncher;
import app.ui2.ErrorFragment;
import ui.recycler.MoleculeItemModel;

import java.util.List;

public final class ListBuilderPresenter<S extends DopeListView> extends ErrorFragment<S> {
    public final TrackedUseCasePresenter<S> actions;
    public final BrowserLauncher neuro;

    /**
     * Appends to the caller's list in place, so the list must be modifiable. Calling this twice
     * adds two placeholders.
     */
    public final void addLoadingItem(List<MoleculeItemModel<?>> list) {
        int hashCode = ProductSelectionLoadingView.class.hashCode();
        SectionKeyProvider sectionKeyProvider = SectionKeyProvider.INSTANCE;
        MoleculeItemModel adapterItem = new MoleculeItemModel<>(hashCode, new SectionFactory());
        // The binder is assigned directly on the field, while the unbinder goes through
        // withUnbinder.
        adapterItem.binder = new SectionActionWrapper(sectionKeyProvider);
        adapterItem.withUnbinder(SectionClearer.INSTANCE);
        list.add(adapterItem);
    }

    public ListBuilderPresenter(TrackedUseCasePresenter<S> actions, BrowserLauncher neuro) {
        // The base constructor runs before the null checks below, so it receives actions before
        // they are validated.
        super(actions);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(neuro, "neuro");
        this.actions = actions;
        this.neuro = neuro;
    }
}
