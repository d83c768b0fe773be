/*
 * Click handler for the district dropdown. When tapped, it opens an InformationSheet that lists
 * the districts from the form state's address attributes, and a DistrictItemInitializer configures
 * the sheet's state. As a Kotlin Function1, it takes the clicked View and returns Unit.
 */
package app.form;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.information.InformationSheet;
import app.information.InformationState;
import app.sheet2.Sheet;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressAttributesClick extends Lambda implements Function1 {
    public final ActionStateHolder<AddressFormState> actions;
    public final AddressFormState state;
    /**
     * Activity the sheet is shown in, passed straight to Sheet.SheetHelpers.show and to the
     * initializer, so no attachment lookup happens at click time.
     */
    public final FragmentActivity fragment;

    public AddressAttributesClick(ActionStateHolder<AddressFormState> actionStateHolder, AddressFormState addressFormState, FragmentActivity fragment) {
        super(1);
        this.actions = actionStateHolder;
        this.state = addressFormState;
        this.fragment = fragment;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActionStateHolder<AddressFormState> actionStateHolder = this.actions;
        AddressFormState addressFormState = this.state;
        FragmentActivity fragment = this.fragment;
        // Only guards against a null holder; the holder itself is not used further here.
        Objects.requireNonNull(actionStateHolder);
        BmoneyKycAddressAttributes addressAttributes = addressFormState.getAddressAttributes();
        List<String> districts;
        // If the attributes or their district list are null, the click does nothing and no sheet
        // opens; an empty list passes this check and still opens a sheet.
        if (addressAttributes != null && (districts = addressAttributes.getDistricts()) != null) {
            InformationSheet informationSheet = new InformationSheet();
            informationSheet.getState().updateState(new DistrictItemInitializer(districts, addressFormState, fragment));
            Sheet.SheetHelpers.show(informationSheet, fragment);
        }
        return Unit.INSTANCE;
    }
}
