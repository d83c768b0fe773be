package app.home2;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;
import app.dialog.DialogBase;

/**
 * Builds the single-button force update dialog; it cannot be cancelled, so the update button is
 * the only way out.
 */
public final class ForceUpdateAcknowledgmentConfigurer extends mk.i_2 implements lk.l_2 {
    public final HomeFragment fragment;

    // Opens the store listing and closes the dialog.
    public static final class UpdateClick extends mk.i_2 implements lk.l_2 {
        public final HomeFragment fragment;

        public UpdateClick(HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object k(Object obj) {
            DialogBase dialogBase = (CoachDialog) obj;
            rg.f_2.k(dialogBase, "it");
            // The store is opened before the dismiss, so the dialog stays up until the store
            // intent has been launched.
            HomeFragment.openPlayStore(fragment);
            dialogBase.dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object k(Object obj) {
        CoachDialog.SingleButtonConfig singleButtonConfig = (CoachDialog.SingleButtonConfig) obj;
        rg.f_2.k(singleButtonConfig, "$this$acknowledgment");
        String string = fragment.getString(R.string.forceUpdate_title);
        rg.f_2.i(string, "getString(R.string.forceUpdate_title)");
        singleButtonConfig.setHeading(string);
        String string2 = fragment.getString(R.string.forceUpdate_description);
        rg.f_2.i(string2, "getString(R.string.forceUpdate_description)");
        singleButtonConfig.setDescription(string2);
        // Non-cancelable, so back or outside taps leave the dialog open.
        singleButtonConfig.cancelable = false;
        String string3 = fragment.getString(R.string.forceUpdate_update_button);

        UpdateClick updateClick = new UpdateClick(fragment);

        singleButtonConfig.title = string3;
        singleButtonConfig.positiveListener = updateClick;
        return Unit.INSTANCE;
    }

    public ForceUpdateAcknowledgmentConfigurer(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
