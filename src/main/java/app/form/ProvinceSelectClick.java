/*
 * Opens the province picker for the FragmentActivity it is invoked with. It creates a new
 * InformationSheet, configures the sheet's presenter state with a ProvinceInitDataConfigurer
 * holding the items, the presenter and that activity, then shows the sheet on the activity.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;
import app.information.InformationPresenter;
import app.information.InformationSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.sheet2.Sheet;

import java.util.List;

public final class ProvinceSelectClick extends Lambda implements Function1 {

    public final List<String> items;
    public final AddressFormPresenter<AddressFormState> presenter;

    public ProvinceSelectClick(List<String> items, AddressFormPresenter<AddressFormState> presenter) {
        super(1);
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentActivity fragmentActivity = (FragmentActivity) obj;
        Intrinsics.checkNotNullParameter(fragmentActivity, "it");
        InformationSheet informationSheet = new InformationSheet();
        List<String> items = this.items;
        AddressFormPresenter<AddressFormState> presenter = this.presenter;
        ((InformationPresenter) informationSheet.getPresenter()).updateState(new ProvinceInitDataConfigurer(items, presenter, fragmentActivity));
        // The sheet is shown only after its state has been set. It is shown on the same activity
        // the configurer uses to resolve its strings.
        Sheet.SheetHelpers.show(informationSheet, fragmentActivity);
        return Unit.INSTANCE;
    }
}
