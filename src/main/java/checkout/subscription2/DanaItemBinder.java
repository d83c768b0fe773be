/*
 * Configures the dana row of the payment-method list and, when needed, appends a warning row after
 * it. It sets the icon and label, and marks the row selected only when the presenter's state names
 * "dana" as the account and the preference reports a connected wallet. It then picks one of three
 * displays from the preferences. These are a connect prompt whose click requests an OTP, an error
 * label when the account is frozen or the profile failed to load, or the formatted balance with a
 * select action. When the balance is below the admin fee, an insufficient-balance callout item is
 * added to the shared list.
 */
package checkout.subscription2;

import java.util.List;

import com.mikepenz.fastadapter.IItem;
import app.checkout.view.SelectionItemView;
import app.config2.WebDrawableUrl;
import kotlin.jvm.internal.Lambda;
import app.feedback.CalloutView;
import app.state.DataState;
import app.util.AppUtils;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import dana.DanaPref;
import app.drawable.DrawableWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import ui.recycler.MoleculeItemModel;
import app.sticky.ActionKeys;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class DanaItemBinder extends Lambda implements Function1 {
    /**
     * The item list under construction. The warning row is appended here, so it lands after
     * whatever was added before this binder ran.
     */
    public final /* synthetic */ List<IItem<?, ?>> $resultCallbacks;
    /**
     * Read-only here; supplies adminFee and the danaProfile load result.
     */
    public final /* synthetic */ VirtualAccountState $prefs;
    public final /* synthetic */ PaymentMethodListSheet $presenter;

    public DanaItemBinder(PaymentMethodListSheet paymentMethodListSheet, VirtualAccountState virtualAccountState,
            List<IItem<?, ?>> list) {
        super(1);
        $presenter = paymentMethodListSheet;
        $prefs = virtualAccountState;
        $resultCallbacks = list;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionItemView.SelectionItemState selectionItemState =
              (SelectionItemView.SelectionItemState) obj;
        Intrinsics.checkNotNullParameter(selectionItemState, "$this$newItem");
        // Starts unselected; only the connected-and-chosen branch below sets it to true.
        boolean selected = false;
        // propertyRefs index 0 belongs to the image delegate and index 1 to the label delegate.
        // These indices must follow SelectionItemState's delegate order.
        AppUtils.setDelegateValue(selectionItemState.imageDelegate,
              SelectionItemView.SelectionItemState.propertyRefs[0], new DrawableWrapper(
                    WebDrawableUrl.createDrawable(WebDrawableUrl.instance,
                          "ic_dana_small.png", false, 2)));
        AppUtils.setDelegateValue(selectionItemState.labelDelegate,
              SelectionItemView.SelectionItemState.propertyRefs[1],
              $presenter.getString(R.string.checkoutScreen_label_dana));
        SubscriptionPaymentMethodListSheet subscriptionPaymentMethodListSheet =
              (SubscriptionPaymentMethodListSheet) $presenter.getPresenter();
        // Selection needs both conditions: the state's accountNumber equals "dana" and
        // getDanaConnected() is 1. A stored "dana" with a disconnected wallet leaves the row
        // unselected.
        if (Intrinsics.areEqual(((VirtualAccountState) subscriptionPaymentMethodListSheet.state).accountNumber,
              "dana")) {
            DanaPref danaPref = subscriptionPaymentMethodListSheet.danaPref;
            if (danaPref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("danaPref");
                throw null;
            }
            if (danaPref.getDanaConnected() == 1) {
                selected = true;
            }
        }
        selectionItemState.selected = selected;
        // A connected flag of 0 turns the label into a connect prompt in the primary colour, and a
        // click requests an OTP. Any other value goes to the else branch.
        if (((DanaPref) $presenter.getScreenProvider().prefs).getDanaConnected() == 0) {
            selectionItemState.setLabel($presenter
                  .getString(R.string.checkoutScreen_label_connect_dana));
            selectionItemState.setSubLabelColor(ActionKeys.COLOR_PRIMARY);
            selectionItemState.onClick = new ConnectDanaClickAction($presenter);
        } else {
            DanaPref frozenPref = (DanaPref) $presenter.getScreenProvider().prefs;
            ReadWriteProperty frozenDelegate = frozenPref.frozenDelegate;
            KProperty[] properties = DanaPref.properties;
            // In DanaPref, frozen is properties[1] and balance is properties[3]. A frozen account
            // or a DataState.Error profile shows the error label in the error colour and sets no
            // click action.
            if (!(Boolean) frozenDelegate.getValue(frozenPref, properties[1])
                  && !($prefs.danaProfile instanceof DataState.Error)) {
                // Only a flag of exactly 1 shows the balance. A value other than 0 or 1 that is
                // not frozen leaves the label and click as set above.
                if (((DanaPref) $presenter.getScreenProvider().prefs).getDanaConnected() == 1) {
                    DanaPref balancePref = (DanaPref) $presenter.getScreenProvider().prefs;
                    // The balance is read through its delegate as a Number and formatted as rupiah
                    // from its long value.
                    selectionItemState.setLabel(CurrencyFormatter.instance.formatRupiah(
                          ((Number) balancePref.balanceDelegate.getValue(balancePref, properties[3])).longValue()));
                    selectionItemState.setSubLabelColor(ActionKeys.COLOR_SECONDARY);
                    selectionItemState.onClick = new DanaSelectClickAction($presenter);
                    DanaPref currentPref = (DanaPref) $presenter.getScreenProvider().prefs;
                    // Example: a balance of 5000 against an adminFee of 7500 gives 5000 < 7500, so
                    // the warning row is added. An equal or larger balance adds nothing.
                    if (((Number) currentPref.balanceDelegate.getValue(currentPref, properties[3])).longValue()
                          < $prefs.adminFee) {
                        // Adds an insufficient balance callout below the DANA item
                        InsufficientBalanceItemBinder insufficientBalanceItemBinder =
                              new InsufficientBalanceItemBinder($presenter);
                        // The CalloutView class hash is the same on every call, so each warning
                        // row created here gets the same first argument.
                        int hashCode = CalloutView.class.hashCode();
                        MoleculeItemModel itemModel = new MoleculeItemModel<>(hashCode, new ContextRequestFactory());
                        // Binding applies the message config through setup, and unbinding clears
                        // the component's state, so a reused view keeps no old text.
                        itemModel.setBinder(new ConfirmDanaClickAction(insufficientBalanceItemBinder));
                        itemModel.setUnbinder(RefreshProfileAction.INSTANCE);
                        $resultCallbacks.add(itemModel);
                    }
                }
            } else {
                selectionItemState.setLabel($presenter
                      .getString(R.string.checkoutScreen_label_api_error));
                selectionItemState.setSubLabelColor(ActionKeys.COLOR_ERROR);
            }
        }
        return Unit.INSTANCE;
    }
}
