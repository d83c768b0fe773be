/*
 * Responds to a tap by reading the investor profile state from the campaign view model and opening
 * the matching screen over the given activity. A loaded profile is routed by its state string:
 * approved opens the referral page, created shows a sheet asking for KYC, rejected and
 * admin_rejected show a rejection dialog, and any other or null state shows a KYC-in-progress
 * dialog. A load error goes to the navigator's showError; any other load state does nothing.
 */
package app.banner;

import androidx.fragment.app.FragmentActivity;
import app.dialog.ConfirmationDialog;
import app.fragment.MessageDisplays;
import app.layout.CoachDialog;
import app.mvi.BaseMviFragment;
import app.referral.ReferralActions;
import app.referral.ReferralFragment;
import app.referral.ReferralPromoForm;
import app.sheet2.Sheet;
import app.state.DataState;
import screens.ComponentFactory;
import checkout.subscription2.NeedKycFragment;
import checkout.subscription2.PaymentMethodStateBuilder;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileStatusHandler extends Lambda<Unit> implements Function1<FragmentActivity, Unit> {
    public final CampaignEntryPointSection<CampaignBannerState> navigator;
    public final CampaignEntryViewModel<CampaignBannerState> profileStore;


    public ProfileStatusHandler(CampaignEntryViewModel<CampaignBannerState> profileStore, CampaignEntryPointSection<CampaignBannerState> navigator) {
        super(1);
        this.profileStore = profileStore;
        this.navigator = navigator;
    }

    @Override public final Unit invoke(FragmentActivity it) {
        // Both one-button dialogs below get this acknowledgment type after their builder has been
        // filled.
        ConfirmationDialog.ConfirmationType confirmType = ConfirmationDialog.ConfirmationType.ACKNOWLEDGMENT;
        Intrinsics.checkNotNullParameter(it, "it");
        // The profile state is read again on each call, so the outcome follows the view model's
        // state at tap time.
        DataState<BmoneyInvestorProfile> profileState = CampaignEntryViewModel.stateOf(this.profileStore).getInvestorProfile2();

        if (profileState instanceof DataState.Success) {
            String state = ((BmoneyInvestorProfile) ((DataState.Success) profileState).data).getState();
            // A null state skips the switch and falls through to the in-progress dialog, as does
            // any string not listed.
            if (state != null) {
                switch (state) {
                    case "approved": {
                        CampaignEntryPointSection<CampaignBannerState> section = this.navigator;
                        // The current screen name is passed to the referral presenter as the
                        // referrer screen.
                        String screenName = CampaignEntryViewModel.stateOf(this.profileStore).getScreenName();
                        Objects.requireNonNull(section);
                        Intrinsics.checkNotNullParameter(it, "activity");
                        Intrinsics.checkNotNullParameter(screenName, "screenName");
                        BaseMviFragment<ReferralFragment, ReferralActions, ReferralPromoForm> fragment = new ReferralFragment();
                        fragment.getPresenter().setReferrerScreen(screenName);
                        // The fragment is wrapped for the activity by ComponentFactory and shown
                        // through the default-argument form of MessageDisplays.show.
                        MessageDisplays.show$default(ComponentFactory.wrap(it, fragment), null, 1, null);
                        return Unit.INSTANCE;
                    }
                    case "created": {
                        Objects.requireNonNull(this.navigator);
                        Intrinsics.checkNotNullParameter(it, "activity");
                        NeedKycFragment fragment = new NeedKycFragment();
                        PaymentMethodStateBuilder viewModel = (PaymentMethodStateBuilder) fragment.getPresenter();
                        // Title and description come from the activity's string resources; the
                        // checks throw if either lookup returns null.
                        String title = it.getString(R.string.title_dialog_referral_need_kyc);
                        Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.title_dialog_referral_need_kyc)");
                        String description = it.getString(R.string.description_dialog_referral_need_kyc);
                        Intrinsics.checkNotNullExpressionValue(description, "activity.getString(R.string.description_dialog_referral_need_kyc)");
                        viewModel.setLabels(description, title);
                        Sheet.SheetHelpers.show(fragment, it);
                        return Unit.INSTANCE;
                    }
                    case "rejected":
                    case "admin_rejected": {
                        Objects.requireNonNull(this.navigator);
                        Intrinsics.checkNotNullParameter(it, "activity");
                        // The patch lambda fills a fresh single-button config; the type is set
                        // only after it runs, so the acknowledgment type replaces any type the
                        // patch set.
                        RejectedKycDialogLambda patch = new RejectedKycDialogLambda(it);
                        Intrinsics.checkNotNullParameter(it, "context");
                        Intrinsics.checkNotNullParameter(patch, "patchBuilder");
                        CoachDialog.SingleButtonConfig builder = new CoachDialog.SingleButtonConfig();
                        patch.invoke(builder);
                        Intrinsics.checkNotNullParameter(confirmType, "<set-?>");
                        builder.type = confirmType;
                        new CoachDialog(it, builder, null).dialog.show();
                        return Unit.INSTANCE;
                    }
                }
            }

            // Reached for a loaded profile whose state is null or unmatched; each matched case
            // returns before this point.
            Objects.requireNonNull(this.navigator);
            Intrinsics.checkNotNullParameter(it, "activity");
            KycInProgressDialogBlock patch = new KycInProgressDialogBlock(it);
            Intrinsics.checkNotNullParameter(it, "context");
            Intrinsics.checkNotNullParameter(patch, "patchBuilder");
            CoachDialog.SingleButtonConfig builder = new CoachDialog.SingleButtonConfig();
            patch.invoke(builder);
            Intrinsics.checkNotNullParameter(confirmType, "<set-?>");
            builder.type = confirmType;
            new CoachDialog(it, builder, null).dialog.show();
        } else if (profileState instanceof DataState.Error) {
            // The failed state's error is handed, with the activity, to the navigator's showError.
            this.navigator.showError(it, ((DataState.Error) profileState).error);
        }

        // Reached after the in-progress dialog, after an error, or for any other DataState, in
        // which case nothing is shown.
        return Unit.INSTANCE;
    }
}
