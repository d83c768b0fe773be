/*
 * Click handler for the province dropdown that chooses between two paths. If the address
 * attributes already hold a non-empty province list, it dispatches a ProvinceSelectClick to the
 * presenter. Otherwise it launches a FetchProvincesCoroutine on the presenter, which acts as the
 * coroutine scope, to load the provinces.
 */
package app.form;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.rensavan.android.lib.core.util.AppConstants;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class ProvinceChooserClick extends Lambda implements Function1 {
    public final ActionStateHolder<AddressFormState> actions;
    public final AddressFormState state;

    public ProvinceChooserClick(ActionStateHolder<AddressFormState> actionStateHolder, AddressFormState addressFormState) {
        super(1);
        this.actions = actionStateHolder;
        this.state = addressFormState;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActionStateHolder<AddressFormState> actionStateHolder = this.actions;
        AddressFormState addressFormState = this.state;
        Objects.requireNonNull(actionStateHolder);
        BmoneyKycAddressAttributes addressAttributes = addressFormState.getAddressAttributes();
        // Null attributes collapse to a null list here, so the check below treats them like an
        // empty one.
        List provinces = addressAttributes == null ? null : addressAttributes.getProvinces();
        // Null or empty both take the fetch branch; only a list with at least one element goes
        // straight to selection.
        if (!(provinces == null || provinces.isEmpty())) {
            AddressFormPresenter<AddressFormState> addressFormPresenter = actionStateHolder.actions;
            Objects.requireNonNull(addressFormPresenter);
            Intrinsics.checkNotNullParameter(provinces, "provinces");
            addressFormPresenter.dispatch(new ProvinceSelectClick(provinces, addressFormPresenter));
        } else {
            AddressFormPresenter<AddressFormState> addressFormPresenter2 = actionStateHolder.actions;
            Objects.requireNonNull(addressFormPresenter2);
            // AppConstants.secondaryFormat is passed as the coroutine context, and the coroutine
            // starts in the default start mode.
            BuildersKt.launch(addressFormPresenter2, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchProvincesCoroutine(addressFormPresenter2, null));
        }
        return Unit.INSTANCE;
    }
}
