/*
 * Serves as the dropdown click handler. When invoked, it reads the sub-district list from the
 * captured AddressFormState and, if the list is present, shows an InformationSheet on the captured
 * activity. SubDistrictItemInitializer fills that sheet's view state.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;

import java.util.List;

import app.information.InformationSheet;
import app.information.InformationSheetState;
import kotlin.Unit;
import app.sheet2.Sheet;

/**
 * On click, opens a selection sheet built from the loaded sub-district list.
 */
public final class CityAddressPicker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ActionStateHolder<AddressFormState> holder;
    public final AddressFormState state;
    public final FragmentActivity activity;

    @Override
    public Object invoke(Object o) {
        BmoneyKycAddressAttributes attributes = state.getAddressAttributes();
        // No sheet is shown when the attributes or the sub-district list are null; an empty list
        // still opens the sheet.
        if (attributes != null) {
            List<String> list = attributes.getSubDistricts();
            if (list != null) {
                // The initializer sets the items, the current sub-district as title, the label,
                // and code 215, which the presenter's sub-district branch handles.
                InformationSheet sheet = new InformationSheet();
                ((InformationSheetState) sheet.getViewState()).initData(new SubDistrictItemInitializer(list, state, activity));
                Sheet.SheetHelpers.show(sheet, activity);
            }
        }
        return Unit.INSTANCE;
    }

    public CityAddressPicker(ActionStateHolder<AddressFormState> holder, AddressFormState state, FragmentActivity activity) {
        super(1);
        this.holder = holder;
        this.state = state;
        this.activity = activity;
    }
}
