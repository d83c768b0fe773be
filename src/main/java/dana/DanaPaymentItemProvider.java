/*
 * Wraps the given composite actions in one presenter at construction, then on each
 * addPendingPaymentItems call appends either two row models to the caller's list or none. The
 * decision reads isDana and isPaid from the presenter's actions at call time. Each row pairs a
 * view factory with a binder wrapped in a forwarder and a shared unbinder.
 */
package dana;

import android.content.Context;
import app.dana.payment.BlockForwarder;
import app.dana.payment.BlockForwarder2;
import app.dana.payment.ClearBlockAction;
import app.dana.payment.ClearBlockAction2;
import app.dana.payment.ContinuePaymentItemBuilder;
import app.dana.payment.DanaPaymentCompositeActions;
import app.dana.payment.DanaPaymentPresenter;
import app.dana.payment.DanaPaymentStore;
import app.dana.payment.PaymentBrowserFactory;
import app.dana.payment.PaymentTrxViewFactory;
import app.dana.payment.TrxContinueDescriptionBinder;
import actions.SingleActionView;
import app.ui.block.TextBlockView;
import java.util.List;
import ui.recycler.MoleculeItemModel;

/**
 * The pending Dana payment rows of a transaction detail: while the transaction's Dana payment is
 * not paid, a note and the continue-payment action, whose click goes through the shared Dana
 * payment actions (their presenter is the one the click handlers report to).
 */
public final class DanaPaymentItemProvider {
    /**
     * Built once per provider and handed to every action row's builder, so all rows report to it.
     */
    public final DanaPaymentPresenter<DanaPaymentStore> presenter;

    @SuppressWarnings("unchecked")
    public DanaPaymentItemProvider(DanaPaymentCompositeActions<?> actions) {
        // The actions' store type is taken to be DanaPaymentStore; the generic cast is not checked
        // at runtime.
        this.presenter = new DanaPaymentPresenter<>((DanaPaymentCompositeActions<DanaPaymentStore>) actions);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addPendingPaymentItems(Context context, List items, DanaPaymentStore state) {
        DanaPaymentCompositeActions<DanaPaymentStore> actions = presenter.actions;
        // For a non-Dana or already paid transaction nothing is added, and items stays as given.
        if (!actions.isDana() || actions.isPaid()) {
            return;
        }
        MoleculeItemModel description = new MoleculeItemModel(TextBlockView.class.hashCode(), new PaymentBrowserFactory());
        description.withBinder(new BlockForwarder(new TrxContinueDescriptionBinder(context)));
        description.withUnbinder(ClearBlockAction.INSTANCE);
        // The description is added before the action, so the note comes first in items.
        items.add(description);
        MoleculeItemModel action = new MoleculeItemModel(SingleActionView.class.hashCode(), new PaymentTrxViewFactory());
        // The action row's builder gets the current state and the shared presenter, so its click
        // reaches these actions.
        action.withBinder(new BlockForwarder2(new ContinuePaymentItemBuilder(context, state, presenter)));
        action.withUnbinder(ClearBlockAction2.INSTANCE);
        items.add(action);
    }
}
