/*
 * Click handler for the position dropdown. It takes the work positions from the investor state's
 * attributes and shows them in an InformationSheet prepared by a PositionItemInitializer on the
 * fragment's activity.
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

public final class PositionAttributesClick extends Lambda implements Function1 {
    public final ActionsHolder<KycInvestorState> actions;
    public final KycInvestorState state;
    public final Fragment fragment;

    public PositionAttributesClick(ActionsHolder<KycInvestorState> actionsHolder, KycInvestorState kycInvestorState, Fragment fragment) {
        super(1);
        this.actions = actionsHolder;
        this.state = kycInvestorState;
        this.fragment = fragment;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActionsHolder<KycInvestorState> actionsHolder = this.actions;
        KycInvestorState kycInvestorState = this.state;
        // Throws IllegalStateException if the fragment is no longer attached when the row is
        // tapped.
        FragmentActivity fragment = this.fragment.requireActivity();
        // Only verifies that the holder is non-null; it is not used after this.
        Objects.requireNonNull(actionsHolder);
        BmoneyKycInvestorAttributes attributes = kycInvestorState.attributes();
        List<String> workPositions;
        // Both the attributes and the position list must be non-null, or the tap does nothing; an
        // empty list still opens a sheet.
        if (attributes != null && (workPositions = attributes.getWorkPositions()) != null) {
            InformationSheet informationSheet = new InformationSheet();
            informationSheet.getState().updateState(new PositionItemInitializer(workPositions, kycInvestorState, fragment));
            Sheet.SheetHelpers.show(informationSheet, fragment);
        }
        return Unit.INSTANCE;
    }
}
