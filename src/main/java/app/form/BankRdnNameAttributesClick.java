/*
 * Click handler for the RDN bank-name dropdown. It lists the stock RDN banks from the state's
 * investor attributes in an InformationSheet, which a RegistrationInitDataConfigurer sets up,
 * shown on the fragment's activity.
 */
package app.form;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.information.InformationSheet;
import app.information.InformationState;
import app.sheet2.Sheet;

import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankRdnNameAttributesClick extends Lambda implements Function1 {
    public final ProvinceActionHolder<RdnAccountState> actions;
    public final RdnAccountState state;
    /**
     * Host fragment; its activity is resolved only when the row is clicked.
     */
    public final Fragment fragment;

    public BankRdnNameAttributesClick(ProvinceActionHolder<RdnAccountState> provinceActionHolder, RdnAccountState rdnAccountState, Fragment fragment) {
        super(1);
        this.actions = provinceActionHolder;
        this.state = rdnAccountState;
        this.fragment = fragment;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ProvinceActionHolder<RdnAccountState> provinceActionHolder = this.actions;
        RdnAccountState rdnAccountState = this.state;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at click time.
        FragmentActivity fragment = this.fragment.requireActivity();
        // Fails fast if the holder is null; nothing else in this method uses it.
        Objects.requireNonNull(provinceActionHolder);
        BmoneyKycInvestorAttributes attributes = rdnAccountState.attributes();
        List<String> stockRdnBanks;
        // A null attribute object or a null bank list makes the click a no-op; an empty list still
        // opens the sheet.
        if (attributes != null && (stockRdnBanks = attributes.getStockRdnBanks()) != null) {
            InformationSheet informationSheet = new InformationSheet();
            informationSheet.getState().updateState(new RegistrationInitDataConfigurer(stockRdnBanks, rdnAccountState, fragment));
            Sheet.SheetHelpers.show(informationSheet, fragment);
        }
        return Unit.INSTANCE;
    }
}
